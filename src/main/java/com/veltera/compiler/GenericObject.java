package com.veltera.compiler;

/**
 * An object an INVOKE is made on: a data item (VariableName) or the result of another
 * invocation (Invoke) of a chain.
 */
public interface GenericObject {
	/** The class of the object. */
	MyClass getCType() throws GeneralErrorException;

	/** The Java expression of the object. */
	String getCode();

	/** The object is a class (its factory): its methods are called as static ones. */
	boolean isFactory();

	/** The data item the object is held in; null when it is no item. */
	VariableName getVariableName();

	boolean isSuper();

	boolean isSelf();

	/** The method is looked up at run time (Factory.univInvoke). */
	boolean isUniversal();

	/**
	 * Like getCType, this may fail with a GeneralErrorException when the object cannot be
	 * resolved.
	 */
	void check() throws GeneralErrorException;
}
