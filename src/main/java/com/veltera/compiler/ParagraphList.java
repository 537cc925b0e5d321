package com.veltera.compiler;

/**
 * The paragraphs of a procedure division (or of its declaratives) in source order, with the
 * cursor of PList.
 */
public class ParagraphList extends PList {

	public void addItem(Paragraph p) {
		addItemObject(p);
	}

	public Paragraph getFirst() {
		return (Paragraph) getFirstObject();
	}

	public Paragraph getNext() {
		return (Paragraph) getNextObject();
	}

	public Paragraph getLast() {
		return (Paragraph) getLastObject();
	}

	/**
	 * Unlike elementAt, this moves the cursor and returns null when i is out of range.
	 */
	public Paragraph getAt(int i) {
		return (Paragraph) getAtObject(i);
	}

	public Paragraph elementAt(int i) {
		return (Paragraph) elementAtObject(i);
	}

	/** The first paragraph of that name (names compare without case), or null. */
	public Object getByName(String name) {
		// The scan uses elementAtObject, so the cursor stays where it was. Paragraphs without a
		// name are skipped.
		for (int i = 0; i < getItemNum(); i++) {
			Paragraph p = (Paragraph) elementAtObject(i);
			if (p.getName() != null && p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public Paragraph[] toArray(Paragraph[] a) {
		return (Paragraph[]) super.toArray(a);
	}
}
