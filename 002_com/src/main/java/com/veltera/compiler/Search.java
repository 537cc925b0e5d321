/*
 * Parses a COBOL SEARCH statement over an OCCURS table and generates Java source for it. The
 * constructor validates the table, then takes either the sequential path (search, which builds
 * SearchWhenPhrase items) or the SEARCH ALL path (binarySearch, which builds SearchAllCond key
 * comparisons). Both paths store index items, the AT END block and the bodies in fields. getCode
 * later reads those fields and the binary flag to emit one of two forms: a SearchEvaluator lambda
 * with CobolVar.search and an if/else dispatch, or a SearchComparator lambda passed to
 * CobolVar.searchAll. Either path records NEXT SENTENCE in nextSentence, but it becomes a
 * NextSentence object only in the constructor's last step.
 */
package com.veltera.compiler;

public class Search extends Verb implements CobolToken, ErrorsNumbers {
	VariableName table;
	VariableName indexItem;
	/**
	 * Holds a VARYING item that is not one of the table's own indexes; the sequential code passes
	 * it to CobolVar.search, or null when it is absent.
	 */
	VariableName indexItem2;
	Block atEndBlock;
	/**
	 * whenConds is filled only by the sequential path and allConds only by SEARCH ALL.
	 */
	VerbList whenConds = new VerbList();
	VerbList allConds = new VerbList();
	VariableDeclaration tableVd;
	boolean binary;
	Block allBlock;
	/**
	 * Written by binarySearch, or by a SearchWhenPhrase through Search.this.
	 */
	private Token nextSentence;
	private NextSentence ns;

	public Search(Token keyWord, Block parent, 
			Pcc pc, TokenManager tm, 
			Errors error) 
			throws GeneralErrorException,
			EndOfProgramException 
	{
		super(keyWord, parent, pc, tm, error);
		//table
		Token t = tm.getToken();
		// The first token must be of the kind VariableName.get parses; it is pushed back so the
		// table name is read whole, and the same token's ALL flag later chooses the path.
		if(t.getToknum() != 10009) {
		    throw new GeneralErrorException(17, 4, t, t.getWord(), error);
		}
		tm.ungetToken();
		table = VariableName.get(tm, error);
		tableVd = pc.getVar(table, false);
		if(tableVd == null) {
			throw new UndefinedException(table.getNameToken(), error, table.getName());
		}
		tableVd.setUsed();
		VariableNameList vnl = tableVd.getIndexes();
		// Only a table with an OCCURS clause and an index list can be searched, and a subscripted
		// table reference is rejected as well.
		if(!tableVd.occursClause || vnl == null) {
		    throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		if(table.getDimension() > 0) {
		    throw new GeneralErrorException(11, 4, t, t.getWord(), error);
		}
		if (!t.isAll()) {
			search(tm.getToken());
		} else {
		    //ALL
		    if(tableVd.ascOccursKey == null && tableVd.descOccursKey == null) {
			    throw new GeneralErrorException(11, 4, t, t.getWord(), error);
			}
		    indexItem = vnl.getFirst();
		    indexItem.getVarDecl().setUsed();
			binarySearch(tm.getToken());
		}
        // A following 444 token is consumed, and only when NEXT SENTENCE was recorded does it
        // create ns, which getCode emits in place of a body; any other token is pushed back.
        t = tm.getToken();
        if(t.getToknum() != 444) {
            tm.ungetToken();
        } else 
        if(this.nextSentence != null) {
            ns = new NextSentence(nextSentence, parent, pc, tm, error);
        }
	}
	
	/**
	 * Parses the sequential form: optional VARYING, optional AT END, then one or more WHEN
	 * phrases, leaving the token after the last phrase unread.
	 */
	private void search(Token t) 
	throws GeneralErrorException, EndOfProgramException 
	{
		//VARYING
		if(t.getToknum() == 833) {
			t = tm.getToken();
			if(t.getToknum() != 10009) {
				throw new GeneralErrorException(17, 4, t, t.getWord(), error);
			}
			tm.ungetToken();

			// The VARYING item must be integer-valued.
			indexItem = VariableName.get(tm, error, pc);
			if(!indexItem.getVarDecl().isInteger()) {
				throw new GeneralErrorException(46, 4, t, t.getWord(), error);
			}
			
			//Token per il WHEN
			t = tm.getToken();
		}
		boolean found = false;
		VariableNameList vnl = tableVd.getIndexes();
		// The name match is case-insensitive. Example: with INDEXED BY I1 I2, VARYING I2 keeps I2
		// as indexItem, while VARYING N moves N to indexItem2 and uses I1; without VARYING, I1 is
		// used.
		if(indexItem != null) {	
			for(VariableName vn = vnl.getFirst(); vn != null; vn = vnl.getNext()) {
				if(vn.getName().equalsIgnoreCase(indexItem.getName())) {
					found = true;
					break;
				}
			}
			if(!found) {
				indexItem2 = indexItem;
				indexItem = vnl.getFirst();
				indexItem.getVarDecl().setUsed();
			}
		} else {
			indexItem = vnl.getFirst();
			indexItem.getVarDecl().setUsed();
		}
		//AT END
		if(t.getToknum() == 284) {
			t = tm.getToken();
			if(t.getToknum() != 421) {
				throw new ExpectedFoundException(t, error, "'END'");
			}
		}
		if(t.getToknum() == 421) {
			atEndBlock = new Block(
					parent, parent.parent, this,
					pc, tm, error, parent.nesting+1,
					5);
			t = tm.getToken();
		}
		//WHEN
		if(t.getToknum() != 836) {
			throw new ExpectedFoundException(t, error, "'WHEN'");
		}
		while (t.getToknum() == 836) {
			whenConds.addItem(new SearchWhenPhrase(
					keyWord, parent,
					pc, tm, error));
			t = tm.getToken();
		}
		tm.ungetToken();
	}

	/**
	 * Parses SEARCH ALL: optional AT END, exactly one WHEN, then key conditions chained by 274
	 * tokens, each becoming a SearchAllCond, and finally a single body.
	 */
	private void binarySearch(Token t) 
	throws GeneralErrorException, 
	EndOfProgramException 
	{
		binary = true;

        //AT END
        if(t.getToknum() == 284) {
            t = tm.getToken();
            if(t.getToknum() != 421) {
                throw new ExpectedFoundException(t, error, "'END'");
            }
        }
		if(t.getToknum() == 421) {
			atEndBlock = new Block(
					parent, parent.parent, this,
					pc, tm, error, parent.nesting+1,
					5);
			t = tm.getToken();
		}
		//WHEN
		if(t.getToknum() != 836) {
			throw new ExpectedFoundException(t, error, "'WHEN'");
		}
		allConds.addItem(new SearchAllCond(
				keyWord, parent,
				pc, tm, error));
		t = tm.getToken();

		while(t.getToknum() == 274) {
			allConds.addItem(new SearchAllCond(
					keyWord, parent,
					pc, tm, error));
			t = tm.getToken();
		}
		// NEXT SENTENCE must be followed by a 10006 or 444 token, which is pushed back for the
		// constructor; otherwise the body is parsed as one block into allBlock.
		if(t.getToknum() == 594) {
		    nextSentence = t;
            //SENTENCE
            t = tm.getToken();
            if(t.getToknum() != 713) {
                throw new ExpectedFoundException(t, error, "SENTENCE");
            } 
            //END-SEARCH or period
			t = tm.getToken();
			if(t.getToknum() != 10006 && t.getToknum() != 444) {
				throw new ExpectedFoundException(t, error, "END-SEARCH|.");
			} 
            tm.ungetToken();
		} else {
		    tm.ungetToken();
		    allBlock = new Block(
			    parent, parent.parent, this,
			    pc, tm, error, parent.nesting+1);
		}
	}

	/**
	 * All validation happens during parsing in the constructor.
	 */
	public void check() 
	throws GeneralErrorException 
	{	
	}
	
	public String getCode() {
		StringBuffer c = new StringBuffer();

		c.append(parent.getIndent());
		getCodeDebug(c);
		if(binary) {
			c.append(getCodeBinary());
		} else {
			c.append(getCodeSequential());
		}
		getCodeDebugEnd(c);
		return c.toString();
	}

	/**
	 * Emits a comparator lambda that reports how the current table entry relates to the searched
	 * keys, then a CobolVar.searchAll call whose result guards the body.
	 */
	private String getCodeBinary() {
		StringBuffer c = new StringBuffer();
		int uniqueId = getUniqueId();
		String comp = "search$comp"+uniqueId;
		c.append("CobolVar.SearchComparator "+comp+" = () -> {"+eol);
		int indent = 1;
		// Each condition opens one more nested equality test, so the innermost return 0 is reached
		// only when every key matches.
		for(Verb conds = allConds.getFirst(); conds != null; conds = allConds.getNext()) {
			for(int i = 0; i <= indent; i++) c.append("   ");
			c.append(conds.getCode());
			indent++;
		}
		c.append(parent.getIndent()+"   ");
		for(int i = 0; i < indent; i++) {
			c.append("   ");
		}
		c.append("return 0;"+eol);
		indent = allConds.getItemNum();
		// Walking the conditions backwards closes the nesting from the innermost level out. A key
		// that is not equal returns 1 for an ascending key when compareTo is above 0, and -1 for a
		// descending one; otherwise it returns the opposite sign. Example with A ascending and B
		// descending: if(A==0) if(B==0) return 0; else if(B>0) return -1; else return 1; else
		// if(A>0) return 1; else return -1.
		for(SearchAllCond conds = (SearchAllCond)allConds.getLast(); conds != null; conds = (SearchAllCond)allConds.getPrevious()) {
			c.append(parent.getIndent()+"   ");
			for(int i = 0; i < indent; i++) {
				c.append("   ");
			}
			c.append("else "+conds.getCodeAfter());
			if(conds.isAscKey) {
				c.append("return 1;"+eol);
			} else {
				c.append("return -1;"+eol);
			}
			c.append(parent.getIndent()+"   ");
			for(int i = 0; i < indent; i++) {
				c.append("   ");
			}
			c.append("else ");
			if(conds.isAscKey) {
				c.append("return -1;"+eol);
			} else {
				c.append("return 1;"+eol);
			}
			indent--;
		}
		c.append(parent.getIndent()+"};"+eol);
		c.append(parent.getIndent()+"if(CobolVar.searchAll(");
		// The upper bound is the DEPENDING ON item's value when there is one, otherwise the
		// table's size along its own dimension.
		if(tableVd.isDepending()) {
			c.append(tableVd.getDepending().getCode()+".toint() , "+indexItem.getCode());
		} else {
	        int dim = 0;
	        //se l'indice è un OCCURS tableDimension deve essere messo in corrispondenza con
	        //la dimensione della tabella in cui e' dichiarato!
	        for (VariableDeclaration tmp = tableVd.parent; tmp != null; tmp = tmp.parent) {
	            if (tmp.occursMin > 0)
	                dim++;
	        }
	        c.append(tableVd.getQualUnivoqueName() + ".getDimensions()[" + dim +"] , ");
	        c.append(indexItem.getCode());
		}
		c.append(" , "+comp+"))");
		// The body is allBlock, the NEXT SENTENCE code in braces, or an empty statement; AT END
		// becomes the else branch.
		if(allBlock != null) {
		    c.append(allBlock.getCode());
		} else if(ns != null) {
            c.append("{");            
            c.append(ns.getCode());
            c.append("}");            
		} else {
			c.append(" ;");
		}
		if(atEndBlock != null) {
			c.append(" else ");
			c.append(atEndBlock.getCode()+eol);
		}
		return c.toString();
	}

	/**
	 * The evaluator returns the 1-based position of the first WHEN whose condition holds, or -1.
	 * The search result is stored in a uniquely named int, and the if/else chain compares it with
	 * each position. Example: with two WHENs, a result of 2 runs the second body, and -1 falls
	 * through to AT END if present.
	 */
	private String getCodeSequential() {
		StringBuffer c = new StringBuffer();
		int uniqueId = getUniqueId();
		String comp = "search$comp"+uniqueId;
		c.append("CobolVar.SearchEvaluator "+comp+" = () -> {"+eol);
		int i = 1;
		for(SearchWhenPhrase when = (SearchWhenPhrase)whenConds.getFirst(); when != null; when = (SearchWhenPhrase)whenConds.getNext()) {
			c.append(parent.getIndent()+"      if(");
			c.append(when.cond.getCode()+") return "+i+";"+eol);
			i++;			
		}
		c.append(parent.getIndent()+"      return -1;"+eol);
		c.append(parent.getIndent()+"};"+eol);
		String retVal = "search$retval"+uniqueId;
		c.append(parent.getIndent()+"int "+retVal+" = ");
			if(tableVd.isDepending()) {
			c.append("CobolVar.search("+tableVd.getDepending().getCode()+".toint() , ");
		} else {
	        int dim = 0;
	        //se l'indice è un OCCURS tableDimension deve essere messo in corrispondenza 
	        //con la dimensione della tabella in cui e' dichiarato!
	        for (VariableDeclaration tmp = tableVd.parent; tmp != null; tmp = tmp.parent) {
	            if (tmp.occursMin > 0)
	                dim++;
	        }
			c.append("CobolVar.search(");
			c.append(tableVd.getQualUnivoqueName() + ".getDimensions()[" + dim +"] , ");
		}
		// Passes the table index, then the VARYING item kept outside the table indexes, or null.
		c.append(indexItem.getCode()+" , ");
		if(indexItem2 != null) {
			c.append(indexItem2.getCode());
		} else {
			c.append("null");
		}
		c.append(" , "+comp+");"+eol);
		
		i = 1;
		for(SearchWhenPhrase when = (SearchWhenPhrase)whenConds.getFirst(); when != null; when = (SearchWhenPhrase)whenConds.getNext()) {
			if(i == 1) c.append(parent.getIndent()); else c.append(" else ");
			c.append("if("+retVal+" == "+i+")");
			// A WHEN with NEXT SENTENCE has no whenBlock, so it takes the shared ns code; with
			// neither, it becomes an empty statement.
			if(when.whenBlock != null) {
			    c.append(when.whenBlock.getCode());
			} else if(ns != null) {                
                c.append("{");            
                c.append(ns.getCode());
                c.append("}");            
			} else {
			    c.append(" ; ");
			}
			i++;
		}
		if(atEndBlock != null) {
			c.append(" else ");
			c.append(atEndBlock.getCode());
		}
		c.append(eol);
		return c.toString();
	}

	/**
	 * One WHEN of a sequential SEARCH: a full condition followed by either NEXT SENTENCE or a
	 * statement block.
	 */
	public class SearchWhenPhrase extends Verb implements CobolToken, ErrorsNumbers {
		Condition cond = null;
		Block whenBlock = null;

		public SearchWhenPhrase(
				Token keyWord, Block parent, 
				Pcc pc, TokenManager tm, 
				Errors error) throws GeneralErrorException, EndOfProgramException 
		{
			super(keyWord, parent, pc, tm, error);
			//Condition
			cond = new Condition(keyWord, parent, pc, tm, error);
			// Conditions that are not full are rejected here.
			if(!cond.isFullCondition()) {
				throw new IllegalConditionException(keyWord, error);
			}
            //NEXT SENTENCE
            Token t = tm.getToken();
            // NEXT SENTENCE is recorded on the enclosing Search; the token after SENTENCE must be
            // another WHEN or a 10006 or 444 token, and it is pushed back for the caller's loop.
            if(t.getToknum() == 594) {
                Search.this.nextSentence = t;
                t = tm.getToken();
                if(t.getToknum() != 713) {
                    throw new ExpectedFoundException(t, error, "SENTENCE");
                }
                //WHEN, END-SEARCH or period
                t = tm.getToken();
                if(t.getToknum() != 10006 && t.getToknum() != 836 && t.getToknum() != 444) {
                    throw new ExpectedFoundException(t, error, "WHEN|END-SEARCH|.");
                } 
                tm.ungetToken();                
            } else {
                tm.ungetToken();
    			//Block
    			whenBlock = new Block(
    					parent, parent.parent, Search.this,
    					pc, tm, error, parent.nesting+1);
            }
		}

		public void check() throws GeneralErrorException {
		}

		/**
		 * Emits only the if header; getCodeSequential does not call it and reads cond and
		 * whenBlock directly.
		 */
		public String getCode() {
			StringBuffer c = new StringBuffer();

			c.append(parent.getIndent());
			c.append("if(");
			c.append(cond.getCode());
			c.append(")");
			c.append(eol);
			return c.toString();
		}
		public Condition getCondition() {
			return cond;
		}
		
		public Block getWhenBlock() {
		    return whenBlock;
		}
	}

	/**
	 * One key comparison of SEARCH ALL. The key item may be either operand, or a condition-name
	 * (level 88) whose parent is a key.
	 */
	public class SearchAllCond extends Verb implements CobolToken, ErrorsNumbers {
		VariableName tblItem = null;
		boolean isCond = false;
		boolean isAscKey = true;
		Expression value;

		public SearchAllCond(
				Token keyWord, Block parent, 
				Pcc pc, TokenManager tm, 
				Errors error) throws GeneralErrorException,
				EndOfProgramException 
		{
			super(keyWord, parent, pc, tm, error);
			Token t = tm.getToken();
			if(t.getToknum() != 10009) {
			    throw new GeneralErrorException(17, 4, t, t.getWord(), error);
			}
			tm.ungetToken();
			// The marker lets the left operand be reparsed as an expression if the name turns out
			// not to be a key.
			TokenManager.Marker s = tm.getMarker();
			tm.setMarker(s);
			VariableName	var = null;
			tblItem = VariableName.get(tm, error, pc);
			// For a condition-name, its parent item must be a key, and the comparison uses the
			// 88's value.
			if(tblItem.getVarDecl().level == 88) {
				check(tblItem.getVarDecl().parent, true);
				isCond = true;
			} else {
				// If the left name is not a key, it is reread as the value expression, and the key
				// must then be the right operand.
				if(!check(tblItem.getVarDecl(), false)) {
					var = tblItem;
					tblItem = null;
					tm.rewindToMarker(s);
					value = new Expression(
							new int[] {0}, 
							keyWord, parent,
							pc, tm, error);
				}
				// The relation words (optional IS, then 461 optionally followed by 799, or 61 or
				// 462) are only checked and skipped; no operator is kept, because getCode always
				// compares with compareTo.
				Token tv = tm.getToken();
				if(tv.getToknum() == 544) {//IS
					tv = tm.getToken();
				}
				if(tv.getToknum() == 461) {
					tv = tm.getToken();
				    if(tv.getToknum() == 799)
				        tv = tm.getToken();
				} else if(tv.getToknum() == 61
							|| tv.getToknum() == 462) {
					tv = tm.getToken();
				} else {
					throw new UnexpectedTokenException(tv, error);
				}
				// Pushes back the first token of the right operand.
				tm.ungetToken();

				// A left value requires the right operand to be a name and a key; otherwise the
				// error names the left item.
				if(tblItem == null) {//literal immediato
					if(tv.getToknum() != 10009) {
					    throw new GeneralErrorException(
					            11, 4,
					            var.getNameToken(),
					            var.getName()+" not a KEY for "+table.getName(),
					            error);						
					}
					tblItem = VariableName.get(tm, error, pc);
					check(tblItem.getVarDecl(), true);
				} else {
					value = new Expression(
							new int[] {0}, 
							keyWord, parent,
							pc, tm, error);
				}
			}
		}

		public void check() throws GeneralErrorException {
		}
		
		/**
		 * Looks for the item name case-insensitively among the ascending keys, then the descending
		 * keys. It returns whether a match was found and throws only when force is set.
		 */
		private boolean check(VariableDeclaration vd, boolean force) throws GeneralErrorException {
			boolean found = false;
			VariableNameList ascOccursKey = tableVd.ascOccursKey;
			VariableNameList descOccursKey = tableVd.descOccursKey;
			if(ascOccursKey != null) {
				for(VariableName vn = ascOccursKey.getFirst(); vn != null; vn = ascOccursKey.getNext()) {
					if(vn.getName().equalsIgnoreCase(vd.getName())) {
						found = true;
						break;						
					}
				}
			}
			if(!found && descOccursKey != null) {
				for(VariableName vn = descOccursKey.getFirst(); vn != null; vn = descOccursKey.getNext()) {
					if(vn.getName().equalsIgnoreCase(vd.getName())) {
						found = true;
						// A descending match flips the signs this condition returns in the
						// comparator.
						isAscKey = false;
						break;						
					}
				}
			}
			if(!found) {
				if(force) {
				    throw new GeneralErrorException(
					            11, 4,
					            vd.name,
					            vd.getName()+" not a KEY for "+table.getName(),
					            error);						
				}
			}
			return found;
		}

		public String getCode() {
			return getCode(false);
		}
		
		/**
		 * With after false it emits the indented equality test that opens a nesting level; with
		 * after true it emits the inline greater-than test placed after else.
		 */
		private String getCode(boolean after) {
			StringBuffer c = new StringBuffer();
			Alphabet alp = pc.getProgramCollatingSeq();
			
			if(!after) c.append(parent.getIndent());
			c.append("if(");
			// Compares the parent item, with the key's subscripts, against the first value of the
			// condition-name.
			if(isCond) {
				c.append(tblItem.getVarDecl().parent.getQualUnivoqueName());
				c.append(tblItem.getSubscriptCode());
				c.append(".compareTo(");
				c.append(getCodeLiteral(tblItem.getVarDecl().getLowValue(0)));
				if(alp != null)
					c.append("," + alp.getDeclUnivoqueName());
			} else {
				c.append(tblItem.getCode());
				c.append(".compareTo(");
				c.append(value.getCode());
				// The program collating alphabet is passed only for non-numeric values.
				if(alp != null && !value.isNumeric())
					c.append("," + alp.getDeclUnivoqueName());
			}
			c.append(")");
			c.append(after ? ">" : "==");
			c.append("0) ");
			if(!after) c.append(eol);
			return c.toString();
		}
		
		public String getCodeAfter() {
			return getCode(true);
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
