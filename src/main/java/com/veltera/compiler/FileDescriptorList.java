/*
 * Typed view over PList that casts its object accessors to FileDescriptor, so FileSection can add,
 * walk and look up file description entries without casts.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IFileDescriptorList;

public class FileDescriptorList extends PList implements
		IFileDescriptorList {
	void addItem (FileDescriptor item) {
		addItemObject (item); 
	}
	public FileDescriptor getFirst () {
		return (FileDescriptor)getFirstObject ();
	}
	public FileDescriptor getLast () {
		return (FileDescriptor)getLastObject ();
	}
	public FileDescriptor getNext () {
		return (FileDescriptor)getNextObject ();
	}
	public FileDescriptor getPrevious () {
		return (FileDescriptor)getPreviousObject ();
	}
	public FileDescriptor getCurrent () {
		return (FileDescriptor)getCurrentObject ();
	}
	public FileDescriptor getAt (int num) {
		return (FileDescriptor)getAtObject (num);
	}
	/** True when the list holds a description of the same file (same name). */
	boolean exists (FileDescriptor item) {
		// Names are compared without regard to case and by index, unlike getFD, which matches case
		// exactly.
		for (int i = 0; i < getItemNum (); i++) {
			if (getAt (i).getNameToken ().getWord ().equalsIgnoreCase (item.getNameToken ().getWord ()))
				return true;
		}
		return false;
	}
	FileDescriptor deleteCurrent () {
		return (FileDescriptor)deleteCurrentObject ();
	}
}
