/*
 * Parses a SEARCH or SEARCH ALL statement from the token stream and generates the Java source that
 * runs it. The constructor resolves the table and picks the sequential (`search`) or binary
 * (`binarySearch`) parser, which fill `whenConds` or `allConds` with inner-class phrase objects.
 * `getCode` then emits an evaluator or comparator lambda and passes it to `CobolVar.search` or
 * `CobolVar.searchAll`, followed by the branch code. The inner phrases and the outer parser share
 * `nextSentence`. The constructor turns it into `ns` only after the statement's terminating period
 * is read.
 */
package com.veltera.compiler;

public class Search extends Verb implements CobolToken,ErrorsNumbers {

	VariableName table;
	VariableName indexItem;
	VariableName indexItem2;
	Block atEndBlock;
	VerbList whenConds=new VerbList();
	VerbList allConds=new VerbList();
	VariableDeclaration tableVd;
	boolean binary;
	Block allBlock;
	private Token nextSentence;
	private NextSentence ns;

	public Search(Token t,Block b, Pcc p, TokenManager tok, Errors e) throws GeneralErrorException,EndOfProgramException {
		super(t,b,p,tok,e);
		Token t1 = tm.getToken();
		// The token is only peeked and pushed back, so that `VariableName.get` reads the whole
		// table reference itself.
		if (t1.getToknum()!=10009) throw new GeneralErrorException(17,4,t1,t1.getWord(),error);
		tm.ungetToken();
		table = VariableName.get(tm,error);
		tableVd = pc.getVar(table,false);
		if (tableVd==null) throw new UndefinedException(table.getNameToken(),error,table.getName());
		tableVd.setUsed();
		VariableNameList indexes=tableVd.getIndexes();
		// The table must have an OCCURS clause with indexes, because the first index is the
		// default search index in both forms.
		if ((!tableVd.occursClause)||(indexes==null)) throw new GeneralErrorException(11,4,t1,t1.getWord(),error);
		// The table must be named without subscripts, since the generated search walks its last
		// dimension itself.
		if (table.getDimension()>0) throw new GeneralErrorException(11,4,t1,t1.getWord(),error);
		if (t1.isAll()) {
			// SEARCH ALL compares against ascending or descending keys, so a table declared with
			// neither is rejected.
			if ((tableVd.ascOccursKey==null)&&(tableVd.descOccursKey==null)) throw new GeneralErrorException(11,4,t1,t1.getWord(),error);
			indexItem = indexes.getFirst();
		    binarySearch(tm.getToken());
		} else
			search(tm.getToken());
		// 443 is the terminating period
		if ((t1=tm.getToken()).getToknum()!=443) {
			tm.ungetToken(); 
		} else if(nextSentence!=null){
			ns = new NextSentence(nextSentence,
					b, pc, tm, error);
		}
	}

	private void search(Token t) throws GeneralErrorException,EndOfProgramException {
		// optional VARYING index
		if (t.getToknum()==829) {
			Token t1 = tm.getToken();
			if (t1.getToknum()!=10009) throw new GeneralErrorException(17,4,t1,t1.getWord(),error);
			tm.ungetToken();
			// This is the optional VARYING item, which must be an integer because the runtime
			// steps it alongside the table index.
			indexItem = VariableName.get(tm,error,pc);
			if (indexItem.getVarDecl().isInteger()==false) 
				throw new GeneralErrorException(46,4,t1,t1.getWord(),error);
			t = tm.getToken();
		}
		boolean exists=false;
		VariableNameList indexes = tableVd.getIndexes();
		// A VARYING item that is one of the table's own indexes becomes the search index. Any
		// other item is moved to `indexItem2` while the first index takes its place, and the
		// runtime receives both.
		if (indexItem!=null) {
			for (VariableName ind=indexes.getFirst(); ind!=null;
			    ind = indexes.getNext())
			    if (ind.getName().equalsIgnoreCase(indexItem.getName())) {
                   exists = true;
                   break;
			    }
		    if (!exists) {
                indexItem2 = indexItem;
                indexItem = indexes.getFirst();
            }
		} else {
			// With no VARYING phrase the first declared index is used and marked as used.
			indexItem = indexes.getFirst();
			indexItem.getVarDecl().setUsed();
		}
		// optional AT END phrase
		if (t.getToknum()==284) {
			t = tm.getToken();
			if (t.getToknum()!=421) throw new ExpectedFoundException(t,error,"'END'");
		}
		if (t.getToknum()==421) {
			// The AT END statements form a nested block one level deeper, owned by this verb.
			atEndBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
			t = tm.getToken();
		}
		// At least one WHEN is required. Each WHEN then parses its condition and its own
		// statements until the token after it is no longer WHEN.
		if (t.getToknum()!=832) throw new ExpectedFoundException(t,error,"'WHEN'");
		while (t.getToknum()==832) {
			whenConds.addItem(new SearchWhenPhrase(keyWord,parent,pc,tm,error));
			t = tm.getToken();
		}
		// The token that ended the WHEN list is returned for the constructor's period check.
		tm.ungetToken();		
	}

	private void binarySearch(Token t) throws GeneralErrorException,EndOfProgramException {
		binary=true;
		// optional AT END phrase
		if (t.getToknum()==284) {
			t = tm.getToken();
			if (t.getToknum()!=421) throw new ExpectedFoundException(t,error,"'END'");
		}
		if (t.getToknum()==421) {
			atEndBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
			t = tm.getToken();
		}
		if (t.getToknum()!=832) throw new ExpectedFoundException(t,error,"'WHEN'");
		// The first condition follows WHEN. Further conditions are added while the connecting
		// token the loop tests keeps appearing.
		allConds.addItem(new SearchAllCond(keyWord,parent,pc,tm,error));
		t = tm.getToken();
		while (t.getToknum()==274) {
			allConds.addItem(new SearchAllCond(keyWord,parent,pc,tm,error));
			t = tm.getToken();
		}
		// NEXT SENTENCE
		if(t.getToknum()==592){
			nextSentence = t;
			t = tm.getToken();
			if(t.getToknum()!=711){
				throw new ExpectedFoundException(t,error,"SENTENCE");
			}
			t = tm.getToken();
			// NEXT SENTENCE must close the statement, so only END-SEARCH or the period may follow,
			// and that token is pushed back.
			if(t.getToknum()!=10006 && t.getToknum()!=443){
				throw new ExpectedFoundException(t,error,"END-SEARCH|.");
			}
			tm.ungetToken();
		} else{
			tm.ungetToken();		
			// Otherwise the token is returned and the found-branch statements are parsed as a
			// nested block.
			allBlock = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
		}
	}

	public void check() throws GeneralErrorException {}

	public String getCode() {
		StringBuffer s = new StringBuffer();
		s.append(parent.getIndent());
		getCodeDebug(s);
		if (binary)
			s.append(getCodeBinary());
		else
			s.append(getCodeSequential());
		getCodeDebugEnd(s);
		return s.toString();
	}

	/**
	 * Builds a comparator from nested equality tests, with the innermost returning 0. For two
	 * ascending keys A and B it yields: if(A==0) if(B==0) return 0; else if(B>0) return 1; else
	 * return -1; else if(A>0) return 1; else return -1. Each else binds to the nearest open if, so
	 * the second loop walks the conditions from last to first. Descending keys swap the signs 1
	 * and -1. The `linen` counter only sets indentation.
	 */
	private String getCodeBinary() {
		StringBuffer s = new StringBuffer();
		int ident = getUniqueId();
		String cmp = "search$comp"+ident;
		s.append("CobolVar.SearchComparator "+cmp+" = () -> {"+eol);
		Verb v = (Verb)allConds.getFirst();
		int linen = 1;
		while (v!=null) {
			for (int i=0; i<=linen; i++)
				s.append("   ");
			s.append(v.getCode());
			v = (Verb)allConds.getNext();
			linen++;
		}
		s.append(parent.getIndent()+"   ");
		for (int i=0; i<linen; i++)
			s.append("   ");
		s.append("return 0;"+eol);
		linen = allConds.getItemNum();
		v = (Verb)allConds.getLast();
		while (v!=null) {
			s.append(parent.getIndent()+"   ");
			for (int i=0; i<linen; i++)
				s.append("   ");
			s.append("else "+((SearchAllCond)v).getCodeAfter());
			if (((SearchAllCond)v).isAscKey)
				s.append("return 1;"+eol);
			else
				s.append("return -1;"+eol);
			s.append(parent.getIndent()+"   ");
			for (int i=0; i<linen; i++)
				s.append("   ");
			s.append("else ");
			if (((SearchAllCond)v).isAscKey)
				s.append("return -1;"+eol);
			else
				s.append("return 1;"+eol);
			v = (Verb)allConds.getPrevious();
			linen--;
		}
		s.append(parent.getIndent()+"};"+eol);
		s.append(parent.getIndent()+"if(CobolVar.searchAll(");
		// The search bound is the DEPENDING ON item's int value, or else one entry of the table's
		// dimension array.
		if (tableVd.isDepending())
			s.append(tableVd.getDepending().getCode()+".toint() , "+indexItem.getCode());
		else {
			VariableDeclaration pd = tableVd.parent;
			// `cont` counts the enclosing items with `occursMin>0`, which selects this table's own
			// dimension. For example, a table inside one OCCURS group reads `getDimensions()[1]`.
			int cont=0;
			while (pd!=null) {
				if (pd.occursMin>0) cont++;
				pd = pd.parent;
			}
			s.append(tableVd.getUnivoqueName()).append(".getDimensions()["+cont+"] , ");
			s.append(indexItem.getCode());
		}
		s.append(" , "+cmp+"))");
		// The found branch is the parsed block, the NEXT SENTENCE code in braces, or an empty
		// statement.
		if (allBlock!=null)
			s.append(allBlock.getCode());
		else if(ns!=null){
			s.append("{");
			s.append(ns.getCode());
			s.append("}");
		} else
			s.append(" ;");
		// AT END becomes the else of the `searchAll` test, running when it returns false.
		if (atEndBlock!=null) {
			s.append(" else ");
			s.append(atEndBlock.getCode()+eol);
		}
		return s.toString();
	}

	/**
	 * The evaluator returns the 1-based position of the first WHEN whose condition holds, or -1.
	 * With three WHENs where only the second holds, it returns 2 and only the branch `if(retval ==
	 * 2)` runs.
	 */
	private String getCodeSequential() {
		StringBuffer s = new StringBuffer();
		int ident = getUniqueId();
		String cmp = "search$comp"+ident;
		s.append("CobolVar.SearchEvaluator "+cmp+" = () -> {"+eol);
		int linen = 1;
		SearchWhenPhrase v = (SearchWhenPhrase)whenConds.getFirst();
		while (v!=null) {
			s.append(parent.getIndent()+"      if(");
			s.append(v.cond.getCode()+") return "+linen+";"+eol);
			v = (SearchWhenPhrase)whenConds.getNext();
			linen++;
		}
		s.append(parent.getIndent()+"      return -1;"+eol);
		s.append(parent.getIndent()+"};"+eol);

		String retval = "search$retval"+ident;
		s.append(parent.getIndent()+"int "+retval+" = ");
		if (tableVd.isDepending())
			s.append("CobolVar.search("+tableVd.getDepending().getCode()+".toint() , ");
		else {
			VariableDeclaration pd = tableVd.parent;
			int cont=0;
			while (pd!=null) {
				if (pd.occursMin>0) cont++;
				pd = pd.parent;
			}
			s.append("CobolVar.search(").append(tableVd.getUnivoqueName()).append(".getDimensions()["+cont+"] , ");
		}
		s.append(indexItem.getCode()+" , ");
		// The runtime's second index argument is the VARYING item that is not a table index,
		// otherwise null.
		if (indexItem2!=null)
			s.append(indexItem2.getCode());
		else
			s.append("null");
		s.append(" , "+cmp+");"+eol);
		int i = 1;
		v = (SearchWhenPhrase)whenConds.getFirst();
		while (v!=null) {
			if (i==1) s.append(parent.getIndent());
			else s.append(" else ");
			s.append("if("+retval+" == "+i+")");
			if (v.whenBlock!=null) {
				s.append(v.whenBlock.getCode());
			}else if(ns!=null){
				s.append("{");
				s.append(ns.getCode());
				s.append("}");
			} else {
				s.append(" ; ");
			}
			v = (SearchWhenPhrase)whenConds.getNext();
			i++;
		}
		// AT END is attached as the final else, so it runs when the returned value matches no
		// WHEN, such as -1.
		if (atEndBlock!=null) {
			s.append(" else ");
			s.append(atEndBlock.getCode());
		}
		s.append(eol);

		return s.toString();
	}

	/**
	 * Holds one WHEN of a sequential SEARCH: its condition and either a statement block or a NEXT
	 * SENTENCE marker.
	 */
	public class SearchWhenPhrase extends Verb implements CobolToken,ErrorsNumbers {

		Condition cond = null;
		Block whenBlock = null;

		public SearchWhenPhrase(Token t,Block b, Pcc p, TokenManager tok, Errors e) throws GeneralErrorException,EndOfProgramException {
			super(t,b,p,tok,e);
			cond = new Condition(keyWord,parent,pc,tm,error);
			// Only a complete condition is accepted after WHEN.
			if (cond.isFullCondition()==false) throw new IllegalConditionException(keyWord,error);
			Token t1 = tm.getToken();
			// NEXT SENTENCE
			if(t1.getToknum()==592){
				// The marker is recorded on the enclosing Search, whose constructor later builds
				// the shared `NextSentence` code.
				nextSentence = t1;
				t1 = tm.getToken();
				if(t1.getToknum()!=711){
					throw new ExpectedFoundException(t1,error,"SENTENCE");
				}
				t1 = tm.getToken();
				// After NEXT SENTENCE only another WHEN, END-SEARCH or the period may follow, and
				// that token is pushed back for the outer parser.
				if(t1.getToknum()!=10006 && t1.getToknum()!=832 && t1.getToknum()!=443){
					throw new ExpectedFoundException(t1,error,"WHEN|END-SEARCH|.");
				}
				tm.ungetToken();
			} else{
				tm.ungetToken();		
				// The block is owned by the enclosing Search instance rather than by this phrase.
				whenBlock = new Block(parent,parent.parent,Search.this,pc,tm,error,parent.nesting+1);
			}
		}

		public void check() throws GeneralErrorException {}

		/**
		 * Emits only an `if(` header around the condition, without the WHEN's statements.
		 */
		public String getCode() {
			StringBuffer s = new StringBuffer();
			s.append(parent.getIndent());
			s.append("if(");
			s.append(cond.getCode());
			s.append(")");
			s.append(eol);
			return s.toString();
		}

		public Condition getCondition() {
			return cond;
		}

		public Block getWhenBlock() {
			return whenBlock;
		}
	}

	/**
	 * Holds one key comparison of SEARCH ALL. `tblItem` is the table key, `value` is the
	 * expression it is compared with, `isCond` marks a level-88 condition name, and `isAscKey`
	 * records the key's direction.
	 */
	public class SearchAllCond extends Verb implements CobolToken,ErrorsNumbers {

		VariableName tblItem=null;
		boolean isCond=false;
		boolean isAscKey=true;
		Expression value;

		public SearchAllCond(Token t,Block b, Pcc p, TokenManager tok, Errors e) throws GeneralErrorException,EndOfProgramException {
			super(t,b,p,tok,e);
			Token t1 = tm.getToken();
			if (t1.getToknum()!=10009) throw new GeneralErrorException(17,4,t1,t1.getWord(),error);
			tm.ungetToken();
			// The marker taken before the first operand lets parsing restart when that operand
			// turns out not to be a key.
			TokenManager.Marker m = tm.getMarker();
			tm.setMarker(m);
			VariableName vn = null;
			tblItem = VariableName.get(tm,error,pc);
			// For a level-88 condition name, its parent item must be a key of the table.
			if (tblItem.getVarDecl().level==88) {
				check(tblItem.getVarDecl().parent,true);
				isCond = true;
			} else {
				// the key may be on either side of the comparison
				if (check(tblItem.getVarDecl(),false)==false) {
					// The left operand is not a key, so the parse rewinds and reads it as the
					// value expression, and the key is expected after the operator.
					vn = tblItem;
					tblItem = null;
					tm.rewindToMarker(m);
					value = new Expression(new int[] {0},keyWord,parent,pc,tm,error);
				}
				t1 = tm.getToken();
				// Only the relational forms these token checks allow are accepted, with their
				// optional words skipped. Anything else raises `UnexpectedTokenException`.
				if (t1.getToknum()==543) t1 = tm.getToken();
				if (t1.getToknum()==460) {
					t1 = tm.getToken();
					if (t1.getToknum()==795) t1 = tm.getToken();
				} else if ((t1.getToknum()==61)||(t1.getToknum()==461))
					t1 = tm.getToken();
				else throw new UnexpectedTokenException(t1,error);
				// The token after the operator is pushed back so that either the key name or the
				// value expression reads it.
				tm.ungetToken();
				if (tblItem==null) {
					// When the key must be on the right but no name follows, the error reports the
					// left operand as not a key.
					if (t1.getToknum()!=10009) 
						throw new GeneralErrorException(11,4,vn.getNameToken(),vn.getName()+" not a KEY for "+table.getName(),error);
					tblItem = VariableName.get(tm,error,pc);
					check(tblItem.getVarDecl(),true);
				} else
					value = new Expression(new int[] {0},keyWord,parent,pc,tm,error);
			}
		}

		public void check() throws GeneralErrorException {}

		/**
		 * Looks up the declaration by case-insensitive name among the ascending keys, then the
		 * descending keys. A descending match sets `isAscKey` to false. A failed lookup throws
		 * only when `cntOnKeys` is true, and otherwise returns false.
		 */
		private boolean check(VariableDeclaration vd, boolean cntOnKeys) throws GeneralErrorException {
			VariableNameList asc = tableVd.ascOccursKey,desc=tableVd.descOccursKey;
			boolean trovato=false;
			if (asc!=null) {
				for (VariableName vn=asc.getFirst(); vn!=null;
				    vn = asc.getNext()) {
					if (vn.getName().equalsIgnoreCase(vd.getName())) {
						trovato = true;
						break;
					}
				}
			}
			if ((!trovato)&&(desc!=null))  {
				for (VariableName vn=desc.getFirst(); vn!=null;
				    vn = desc.getNext()) {
					if (vn.getName().equalsIgnoreCase(vd.getName())) {
						trovato = true;
						isAscKey = false;
						break;
					}		
				}
			}
			if ((!trovato)&&(cntOnKeys))
				throw new GeneralErrorException(11,4,vd.name,vd.getName()+" not a KEY for "+table.getName(),error);
			return trovato;
		}

		public String getCode() {
			return getCode(false);
		}

		/**
		 * With `after` false, the method emits an indented equality test `compareTo(...)==0`
		 * ending in a newline. With `after` true, it emits the inline `>0` test used after `else`
		 * in the comparator.
		 */
		private String getCode(boolean after) {
			StringBuffer s = new StringBuffer();
			Alphabet alph = pc.getProgramCollatingSeq();
			if (!after) s.append(parent.getIndent());
			s.append("if(");
			if (isCond) {
				// A condition name compares its parent item, under the same subscripts, with the
				// literal of the condition's first low value.
				s.append(tblItem.getVarDecl().parent.getUnivoqueName());
				s.append(tblItem.getSubscriptCode());
				s.append(".compareTo(");
				s.append(getCodeLiteral(tblItem.getVarDecl().getLowValue(0)));
				if (alph!=null) s.append(","+alph.getDeclUnivoqueName());
			} else {
				s.append(tblItem.getCode());
				s.append(".compareTo(");
				s.append(value.getCode());
				// The program's collating sequence is passed only for non-numeric values.
				if ((alph!=null)&&(!value.isNumeric())) s.append(","+alph.getDeclUnivoqueName());
			}
			s.append(")");
			s.append(after?">":"==");
			s.append("0) ");
			if (!after) s.append(eol);
			return s.toString();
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
