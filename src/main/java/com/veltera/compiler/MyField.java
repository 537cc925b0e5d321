package com.veltera.compiler;

import java.lang.reflect.Field;

/**************************************************************************
 * A field of a class seen by the compiler: a public field of a Java class, or a
 * WORKING-STORAGE item of a COBOL class (its factory or object part) being compiled.
 **************************************************************************/
public class MyField {
	private final String name;
	private final MyClass type;
	private final int modifiers;
	/** The item declaring the field of a COBOL class; null for a Java field. */
	private final VariableDeclaration varDecl;

	/** A field of a Java class. */
	public MyField(Field f) {
		// The type is looked up as a MyClass from the reflected Class, and no declaring item is
		// kept, so setUsed does nothing for a Java field.
		this(f.getName(), MyClass.getInstance(f.getType()), f.getModifiers());
	}

	public MyField(String name, MyClass type, int modifiers) {
		this.name = name;
		this.type = type;
		this.modifiers = modifiers;
		this.varDecl = null;
	}

	/**
	 * A WORKING-STORAGE item of a COBOL class: an OBJECT REFERENCE has its class (null without
	 * one), any other item the data item class its Java code declares.
	 */
	public MyField(VariableDeclaration vd, int modifiers) throws ClassNotFoundException {
		this.name = vd.getUnivoqueName();
		this.type = vd.getType();
		this.modifiers = modifiers;
		this.varDecl = vd;
	}

	public String getName() {
		return name;
	}

	public MyClass getType() {
		return type;
	}

	public int getModifiers() {
		return modifiers;
	}

	/** Marks the item of a COBOL class field as used, so that it is not reported as unused. */
	public void setUsed() {
		if (varDecl != null) {
			varDecl.setUsed();
		}
	}

	/**
	 * Prints the type name, a space, then the field name, e.g. a field count of a class named int
	 * gives "int count".
	 */
	public String toString() {
		return type.getName() + " " + name;
	}
}
