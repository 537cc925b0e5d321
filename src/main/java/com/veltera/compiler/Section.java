/*
 * Models a section of the program being compiled: it collects paragraphs in order, holds optional
 * parameter and returning declarations, and produces the Java method name and header text for the
 * section. All paragraphs should be added with addParagraph before check runs, because check scans
 * the collected list once to record names that occur more than once. getParagraph relies on that
 * record to answer a duplicated name with a DuplicateParagraph marker instead of a real paragraph.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISectionExtension;
import com.veltera.interfaces.compiler.IVariableDeclaration;
import com.veltera.interfaces.compiler.IVariableDeclarationList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class Section implements ErrorsNumbers, ISectionExtension {

	private ParagraphList pList = new ParagraphList();
	/**
	 * Created only when check finds a repeated paragraph name, so it stays null when all names are
	 * distinct.
	 */
	private Hashtable duplicates;
	private Token name;

	VariableDeclarationList params;
	ArrayList<Set> paramsValues;
	boolean hasVarArgs;
	VariableDeclaration returning;
	boolean optimizable = false;
	
	
	public Section ( Token word, boolean optimizable ) {
		this.name = word;
		this.optimizable = optimizable;
	}


	public void addParagraph(Paragraph para) {
		pList.addItem(para);
	}


	String getPmtzPerformName() {
		return "pmtzSect$" + getSectionJavaName() + "_Perform";
	}
	
	String getSectionJavaName() {
		String nameStr = name.getWord(); 
		String sName;
		// A section name starting with a digit cannot begin a Java identifier, so it gets a
		// leading underscore: "1000-MAIN" becomes "_1000" plus Pcc.hyphenRepl plus "MAIN".
		if (Character.isDigit(nameStr.charAt(0)))
			sName = "_" + nameStr.replace('-', Pcc.hyphenRepl);
		else
			sName = nameStr.replace('-', Pcc.hyphenRepl);
		return sName;
	}

	
	String getSectionMethodHeader() {
		StringBuffer buff = new StringBuffer();
		String sName = getSectionJavaName();
		buff.append("   private ");
		if (returning != null)
			buff.append(returning.getTypeName());
		else
			buff.append("void");
		buff.append(" ");
		buff.append("pmtzSect$");
		buff.append(sName);
		buff.append("(");
		boolean firstTime = true;
		// params is read without a null check, so the header is built only for a section whose
		// params has been set.
		VariableDeclaration cParam = params.getFirst();
		VariableDeclaration nParam;
		while ( cParam != null ) {
			if (firstTime)
				firstTime = false;
			else
				buff.append(", ");
			String cParamName = cParam.getTypeName();
			// The next parameter is fetched before the current one is written, so a null nParam
			// marks the last parameter.
			nParam = params.getNext();
			// the last parameter of a varargs section is declared as "..."
			if (hasVarArgs && nParam == null) {
				// Drops the last two characters of the type name before adding "...", turning
				// "String[]" into "String...".
				cParamName = cParamName.substring(0, cParamName.length() - 2) + "...";
			}			
			buff.append(cParamName);
			buff.append(" ");
			buff.append(cParam.getUnivoqueName());
			cParam = nParam;
		} 
		buff.append(")");
		return buff.toString();
	}
	

	public void check() {

		int i,j;
		String nameStr;
		
		// remember paragraph names defined more than once in this section
		for (i = pList.getItemNum() - 1; i >= 0; i--) {
			nameStr = pList.getAt(i).getName(); 
			for (j = i - 1; j >= 0; j--)
				if (nameStr.equals(pList.getAt(j).getName())) {
					if ( duplicates == null )
						duplicates = new Hashtable();
					duplicates.put(nameStr, pList.getAt(j));
				}
		}
	}


	public Paragraph getParagraph(String parName) {
		Paragraph entry;
		Enumeration enumeration;

		// A duplicated name takes precedence over the scan below, so callers never receive any of
		// the same-named paragraphs.
		if (duplicates != null) {
			entry = (Paragraph)duplicates.get(parName);
			if (entry != null)
				return new DuplicateParagraph();
		}

		enumeration = pList.elements();
		// Linear, case-sensitive scan that returns the first paragraph with a matching name, or
		// null if none matches.
		while( enumeration.hasMoreElements() ) {
			entry = (Paragraph)(enumeration.nextElement());
			if (entry.getName().equals(parName))
				return entry;
		}
		return null;
	}


	public Paragraph getLastParagraph() {
		return pList.getLast();
	}
	
	public String getName() {
		return name.getWord();
	}

	public Token getNameToken() {
		return name;
	}

	public boolean isParameterized() {
		return params != null;
	}

	public IVariableDeclarationList getParameters() {
		return params;
	}

	public IVariableDeclaration getReturning() {
		return returning;
	}
}
