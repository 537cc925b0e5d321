/*
 * Represents a method reference as a type, so that it can be matched against functional interfaces
 * during type checking. Nearly every type query returns false, null or an empty array. The name,
 * public-ness and assignability come from the wrapped method. The isAssignableTo overloads compare
 * return type, parameter types and exception types one by one against the target's single abstract
 * method: either the MyClass's functional method, or for a reflected interface the one non-static,
 * non-default method. getCode writes Java lambda source that forwards its arguments to the method.
 */
package com.veltera.compiler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class LambdaExpression extends MyClass {
	/**
	 * The wrapped method; the name, isPublic, the assignability checks and getCode all read from
	 * it.
	 */
	final MyMethod method;

	LambdaExpression(MyMethod method) {
		this.method = method;
	}

	/**
	 * Builds "->", the declaring class's non-parameterized name, a dot and the method name; for
	 * class C and method m this gives "->C.m".
	 */
	static String getName(MyMethod method) {
		return "->" + method.getDeclaringClass().getNotParameterizedName()
				+ "." + method.getName();
	}

	@Override
	public String getName() {
		return getName(method);
	}

	@Override
	public String getName(boolean implicitPackage) {
		return getName();
	}

	@Override
	public String getNotParameterizedName() {
		return getName();
	}

	@Override
	public MyMethod[] getConstructors() {
		return new MyMethod[0];
	}

	@Override
	public MyClass[] getParameters() {
		return null;
	}

	@Override
	public String[] getParametersNames() {
		return null;
	}

	@Override
	public MyClass getParameter(String name) {
		return null;
	}

	@Override
	public MyMethod[] retrieveConstructors() {
		return new MyMethod[0];
	}

	@Override
	public MyClass[] getInterfaces() {
		return new MyClass[0];
	}

	@Override
	public MyClass getSuperclass() {
		return null;
	}

	@Override
	public MyMethod[] getMethods(boolean consistentValuesOnly) {
		return new MyMethod[0];
	}

	@Override
	public MyField[] getFields(boolean consistentValuesOnly) {
		return new MyField[0];
	}

	@Override
	public MyField getField(String name, boolean consistentValuesOnly)
			throws NoSuchFieldException {
		return null;
	}

	@Override
	public boolean isString() {
		return false;
	}

	@Override
	public boolean isBoolean() {
		return false;
	}

	@Override
	public boolean isPrimitiveOrString() {
		return false;
	}

	@Override
	public boolean isStrictPrimitive() {
		return false;
	}

	@Override
	public boolean isPrimitiveWrapper() {
		return false;
	}

	@Override
	public boolean isPrimitiveNumericWrapper() {
		return false;
	}

	@Override
	public boolean isPrimitiveInteger() {
		return false;
	}

	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public boolean isAssignableFrom(Class cls) {
		return false;
	}

	@Override
	public boolean isAssignableFrom(Class cls, boolean primitiveOrString) {
		return false;
	}

	@Override
	public boolean isAssignableFrom(MyClass cls) {
		return false;
	}

	@Override
	public boolean isAssignableFrom(MyClass cls, boolean primitiveOrString) {
		return false;
	}

	@Override
	public boolean isAssignableFrom(MyClass cls, boolean exact,
			boolean primitiveOrString) {
		return false;
	}

	@Override
	public boolean isNumericVar() {
		return false;
	}

	@Override
	public boolean velteRaVar() {
		return false;
	}

	@Override
	public boolean isNumericEditedVar() {
		return false;
	}

	/**
	 * erlDirectMismatch is ignored; the result is the same as the one-argument check.
	 */
	@Override
	public boolean isAssignableTo(MyClass cls, boolean erlDirectMismatch) {
		return isAssignableTo(cls);
	}

	/**
	 * Matching is exact: equal return type, equal parameter types in the same order, and an equal
	 * exception list in the same order, with no widening or subtyping. A target without a
	 * functional method is never assignable.
	 */
	@Override
	public boolean isAssignableTo(MyClass target) {
		MyMethod targetFM = target.getFunctionalMethod();

		if (targetFM == null)
			return false;

		if (!targetFM.getReturnType().equals(method.getReturnType()))
			return false;

		MyClass[] targetParTyp = targetFM.getParameterTypes();
		MyClass[] paramTypes = method.getParameterTypes();
		if (targetParTyp.length != paramTypes.length)
			return false;
		for (int i = 0; i < targetParTyp.length; ++i)
			if (!targetParTyp[i].equals(paramTypes[i]))
				return false;

		MyClass[] targetExTyp = targetFM.getExceptionTypes();
		MyClass[] exceptionTypes = method.getExceptionTypes();
		if (targetExTyp.length != exceptionTypes.length)
			return false;
		for (int i = 0; i < targetExTyp.length; ++i)
			if (!targetExTyp[i].equals(exceptionTypes[i]))
				return false;

		return true;
	}

	@Override
	public MyMethod getFunctionalMethod() {
		// Can't implement other than for interface
		return null;
	}

	@Override
	public boolean isAssignableTo(Class cls) {
		// Only interfaces can be targets.
		if (!cls.isInterface())
			return false;

		Method[] methods = cls.getMethods();
		Method functionalMethod = null;
		// The loop variable shadows the field only inside the loop. Finding a second non-static,
		// non-default method means the interface is not functional, so the result is false.
		for (Method method : methods) {
			if ((method.getModifiers() & Modifier.STATIC) != 0)
				continue;
			if (MyMethod.isDefault(method))
				continue;
			if (functionalMethod != null)
				return false;
			functionalMethod = method;
		}

		if (functionalMethod == null)
			return false;

		// Types are compared by name, because one side is a reflected Class and the other a
		// MyClass.
		if (!functionalMethod.getReturnType().getName()
				.equals(method.getReturnType().getName()))
			return false;

		Class[] targetParTyp = functionalMethod.getParameterTypes();
		MyClass[] paramTypes = method.getParameterTypes();
		if (targetParTyp.length != paramTypes.length)
			return false;
		for (int i = 0; i < targetParTyp.length; ++i)
			if (!targetParTyp[i].getName().equals(paramTypes[i].getName()))
				return false;

		Class[] targetExTyp = functionalMethod.getExceptionTypes();
		MyClass[] exceptionTypes = method.getExceptionTypes();
		if (targetExTyp.length != exceptionTypes.length)
			return false;
		for (int i = 0; i < targetExTyp.length; ++i)
			if (!targetExTyp[i].getName().equals(exceptionTypes[i].getName()))
				return false;

		return true;
	}

	@Override
	public boolean isClass(Class cls) {
		return false;
	}

	@Override
	public boolean isArray() {
		return false;
	}

	@Override
	public MyClass getWrappedType() {
		return null;
	}

	@Override
	public MyClass getComponentType() {
		return null;
	}

	@Override
	public int getDimensions() {
		return 0;
	}

	@Override
	public String getPackageName() {
		return null;
	}

	@Override
	public boolean isPublic() {
		// Public-ness is that of the wrapped method, not of any class.
		return Modifier.isPublic(method.getModifiers());
	}

	@Override
	public boolean isClassAccessible(MyClass clcl) {
		return false;
	}

	@Override
	public boolean isInterface() {
		return false;
	}

	@Override
	public boolean isFunctionalInterface() {
		return false;
	}

	/**
	 * methodName is put directly before the method name as a prefix, with no separator added. For
	 * prefix "x.", a method f with parameter types named A and B and a non-void return, the result
	 * is "(A arg0, B arg1) -> { return x.f(arg0, arg1); }".
	 */
	public String getCode(String methodName) {
		StringBuffer ret = new StringBuffer();
		ret.append("(");

		MyClass[] parTypes = method.getParameterTypes();

		for (int i = 0; i < parTypes.length; ++i) {
			if (i > 0)
				ret.append(", ");
			ret.append(parTypes[i].getName()).append(" arg").append(i);
		}
		ret.append(") -> { ");

		// A void method is recognised by the return type's name "void", and then no return is
		// written.
		if (!"void".equals(method.getReturnType().getName())) {
			ret.append("return ");
		}
		ret.append(methodName).append(method.getName());

		ret.append("(");
		for (int i = 0; i < parTypes.length; ++i) {
			if (i > 0)
				ret.append(", ");
			ret.append("arg").append(i);
		}
		ret.append("); }");
		return ret.toString();
	}

	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public boolean isEnclosedClass() {
		return false;
	}

	@Override
	public boolean isFunction() {
		return false;
	}

	@Override
	public MyClass getFunctionReturnType() {
		return null;
	}
}
