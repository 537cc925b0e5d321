/*
 * Holds the paragraphs of one named section and resolves paragraph names within it. check must run
 * after all addParagraph calls to record names used more than once; getParagraph then answers such
 * a name with a new DuplicateParagraph instead of either match.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISection;

import java.util.Enumeration;
import java.util.Hashtable;

public class Section implements ErrorsNumbers,ISection {
	private ParagraphList pList = new ParagraphList();
	private Hashtable duplicates;
	private String name;

	public Section(String name) {
		this.name = name;
	}

	public void addParagraph(Paragraph p) {
		pList.addItem(p);
	}

	public void check() {
		// Compares every pair by exact, case-sensitive name; the stored paragraph only marks the
		// name as duplicated.
		for(int i = pList.getItemNum()-1; i >= 0; i--) {
			Paragraph p = (Paragraph)pList.getAt(i);
			String name = p.getName();
			for(int j = i-1; j >= 0; j--) {
				Paragraph p1 = (Paragraph)pList.getAt(j);
				if(name.equals(p1.getName())) {					
					if(duplicates == null) duplicates = new Hashtable();
					duplicates.put(name, p1);
				}
			}
		}
	}

	public Paragraph getParagraph(String paraName) {
		Paragraph p = null;
		if(duplicates != null) {
			p = (Paragraph)duplicates.get(paraName);
			if(p != null) return new DuplicateParagraph();
		}
		for(Enumeration e = pList.elements(); e.hasMoreElements();) {
			p = (Paragraph)e.nextElement();
			if(p.getName().equals(paraName))
				return p;
		}
		// Returns null when no paragraph has the name.
		return null;
	}
	
	public Paragraph getLastParagraph() {
		return pList.getLast();
	}
	
	public String getName() {
		return name;
	}
}
