package com.veltera.interfaces.compiler;

/**
 * A class as the compiler sees it: a Java class or a COBOL class being compiled, possibly an
 * array of it.
 */
public interface IClass {
	String getName();

	IClass getSuperclass();

	boolean isString(Class cs);

	boolean isString();

	boolean isBoolean(Class cs);

	boolean isBoolean();

	boolean isPrimitiveOrString(Class cs);

	boolean isPrimitiveOrString();

	boolean isPrimitive();

	boolean isAssignableFrom(Class cls);

	boolean isAssignableFrom(Class cls, boolean primitiveToObject);

	boolean isNumericVar();

	boolean velteRaVar();

	boolean isAssignableTo(Class cs);

	boolean isClass(Class cls);

	boolean isArray();

	/**
	 * The element type of an array; getDimensions gives its number of dimensions.
	 */
	IClass getComponentType();

	int getDimensions();

	String getPackageName();

	boolean isPublic();
}
