/*
 * Typed wrapper over PList for Select entries. Adding items and whole lists stays package-private,
 * while the casting getters are public for ISelectList.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISelectList;

public class SelectList extends PList implements ISelectList {
	void addItem(Select c) { addItemObject(c); }
	void addList(SelectList cl) { addListObject(cl); }
	public Select getFirst() { return (Select)getFirstObject(); }
	public Select getLast() { return (Select)getLastObject(); }
	public Select getNext() { return (Select)getNextObject(); }
	public Select getPrevious() { return (Select)getPreviousObject(); }
	public Select getCurrent() { return (Select)getCurrentObject(); }
	public Select getAt(int i) { return (Select)getAtObject(i); }
	public Select deleteCurrent() {return (Select)deleteCurrentObject();}
}
