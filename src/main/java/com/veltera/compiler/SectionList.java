/*
 * Typed wrapper over PList that stores Section objects; each getter casts PList's stored object
 * back to Section.
 */
package com.veltera.compiler;

public class SectionList extends PList {
	void addItem(Section s) { addItemObject(s); }
	Section getFirst() { return (Section)getFirstObject(); }
	Section getLast() { return (Section)getLastObject(); }
	Section getNext() { return (Section)getNextObject(); }
	Section getPrevious() { return (Section)getPreviousObject(); }
	Section getCurrent() { return (Section)getCurrentObject(); }
	Section getAt(int i) { return (Section)getAtObject(i); }
	Section deleteCurrent() {return (Section)deleteCurrentObject();}
}
