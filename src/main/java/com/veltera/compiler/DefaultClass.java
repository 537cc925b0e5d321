package com.veltera.compiler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

/**************************************************************************
 * The class definitions the compiler meets: a Java class loaded by name (extClass), or a
 * COBOL class being compiled (intClass, its Pcc), each possibly an array of `dimensions` ranks.
 **************************************************************************/
class DefaultClass extends MyClass {
	/** The Java class; null for a COBOL class being compiled. */
	final Class extClass;
	/** The COBOL class being compiled; null for a Java class. */
	final Pcc intClass;
	/** Array ranks of a COBOL class (a Java class carries them in extClass). */
	final int dimensions;

	DefaultClass(Class cls) {
		this.extClass = cls;
		this.intClass = null;
		this.dimensions = 0;
	}

	DefaultClass(Pcc pc, int dimension) {
		this.extClass = null;
		this.intClass = pc;
		this.dimensions = dimension;
	}

	/**
	 * A class by name: a Java class on the class path (a JVM array signature such as "[La.B;"
	 * gives the array), else, with a Pcc, a COBOL class source that the compilation reaches.
	 */
	DefaultClass(String cls, Pcc pc, int dim) throws ClassNotFoundException {
		Class c = null;
		Pcc p = null;
		int d = dim;
		try {
			c = forName(cls);
		} catch (ClassNotFoundException e) {
			// Without a Pcc, only Java classes can be found, and the class path's exception is
			// passed on.
			if (pc == null) {
				throw e;
			}
			String name = cls;
			// Each leading '[' adds one rank to the COBOL class. For example, "[[La.B;" with dim 0
			// leaves name "a.B" and d 2.
			while (name.startsWith("[")) {
				name = name.substring(1);
				d++;
			}
			if (name.startsWith("L") && name.endsWith(";")) {
				name = name.substring(1, name.length() - 1);
			}
			if (pc.isThisClass(name)) {
				// the class's own Pcc, which its OBJECT part and methods reach through existsClass
				p = ((DefaultClass) pc.existsClass(name)).intClass;
			} else {
				p = pc.getReferencedPcc(name);
				// Both a missing Pcc and the CLASS_NOT_FOUND marker count as not found, and the
				// class path's exception is rethrown.
				if (p == null || p == Pcc.CLASS_NOT_FOUND) {
					throw e;
				}
			}
		}
		// Only the dim argument is applied to a Java class, since ranks written in the signature
		// are already in the loaded class. For example, "a.B" with dim 2 loads "[[La.B;", and
		// "[La.B;" with dim 1 loads "[[La.B;".
		if (c != null && dim > 0) {
			StringBuilder sig = new StringBuilder();
			for (int i = 0; i < dim; i++) {
				sig.append('[');
			}
			sig.append(c.isArray() ? c.getName() : "L" + c.getName() + ";");
			c = forName(sig.toString());
		}
		this.extClass = c;
		this.intClass = p;
		// A Java class carries its ranks in extClass, so dimensions stays 0 for it.
		this.dimensions = c != null ? 0 : d;
	}

	private String brackets() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dimensions; i++) {
			sb.append("[]");
		}
		return sb.toString();
	}

	@Override
	public String getName() {
		return getName(false);
	}

	/**
	 * The Java name as source code writes it: arrays as "type[]", nested classes with '.'
	 * (directInnerClassName keeps only the simple name of a nested class).
	 */
	@Override
	public String getName(boolean directInnerClassName) {
		if (intClass != null) {
			return intClass.getFullClassName() + brackets();
		}
		Class c = extClass;
		String dims = "";
		// Ranks are peeled off and written after the name; for example, int[][] gives "int[][]",
		// and a$B[] gives "a.B[]".
		while (c.isArray()) {
			dims += "[]";
			c = c.getComponentType();
		}
		String n;
		if (directInnerClassName && c.getEnclosingClass() != null) {
			n = c.getSimpleName();
		} else {
			n = c.getName().replace('$', '.');
		}
		return n + dims;
	}

	@Override
	public String getNotParameterizedName() {
		String n = getName();
		int i = n.indexOf('<');
		return i < 0 ? n : n.substring(0, i);
	}

	/** The bounds of the type parameters of a generic Java class; null when it has none. */
	@Override
	public MyClass[] getParameters() {
		if (extClass == null || extClass.getTypeParameters().length == 0) {
			return null;
		}
		TypeVariable[] tv = extClass.getTypeParameters();
		MyClass[] ris = new MyClass[tv.length];
		for (int i = 0; i < tv.length; i++) {
			// Only the first bound is kept, and a bound that is not a plain class, e.g.
			// Comparable<T> in <T extends Comparable<T>>, becomes Object.
			Type b = tv[i].getBounds()[0];
			ris[i] = getInstance(b instanceof Class ? (Class) b : Object.class);
		}
		return ris;
	}

	@Override
	public String[] getParametersNames() {
		if (extClass == null || extClass.getTypeParameters().length == 0) {
			return null;
		}
		TypeVariable[] tv = extClass.getTypeParameters();
		String[] ris = new String[tv.length];
		for (int i = 0; i < tv.length; i++) {
			ris[i] = tv[i].getName();
		}
		return ris;
	}

	@Override
	public MyClass getParameter(String name) {
		String[] names = getParametersNames();
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				if (names[i].equals(name)) {
					// getParameters lists the type parameters in the same order as the names, so
					// index i matches.
					return getParameters()[i];
				}
			}
		}
		return null;
	}

	@Override
	public MyMethod[] getConstructors() {
		if (intClass != null) {
			return cobolConstructors();
		}
		Constructor[] c = extClass.getConstructors();
		MyMethod[] ris = new MyMethod[c.length];
		for (int i = 0; i < c.length; i++) {
			ris[i] = new MyMethod(c[i]);
		}
		return ris;
	}

	@Override
	public MyMethod[] retrieveConstructors() {
		if (intClass != null) {
			return cobolConstructors();
		}
		Constructor[] c = extClass.getDeclaredConstructors();
		MyMethod[] ris = new MyMethod[c.length];
		for (int i = 0; i < c.length; i++) {
			ris[i] = new MyMethod(c[i]);
		}
		return ris;
	}

	/** The "new" methods of a COBOL class; its default constructor when it declares none. */
	private MyMethod[] cobolConstructors() {
		List<MyMethod> l = new ArrayList<>();
		MyMethod[] mm = intClass.getMyMethods();
		if (mm != null) {
			for (MyMethod m : mm) {
				if ("new".equals(m.getName())) {
					l.add(m);
				}
			}
		}
		if (l.isEmpty()) {
			// The default constructor is public, takes no arguments and returns this class.
			l.add(new MyMethod(this, false, "new", this, new MyClass[0], Modifier.PUBLIC, null,
					false, false));
		}
		return l.toArray(new MyMethod[l.size()]);
	}

	@Override
	public MyClass[] getInterfaces() {
		if (intClass != null) {
			String[] impl = intClass.getImplementsClass();
			List<MyClass> l = new ArrayList<>();
			if (impl != null) {
				for (String s : impl) {
					try {
						// Names may carry spaces, and an interface that cannot be resolved is left
						// out with no error.
						l.add(getInstance(s.trim(), intClass));
					} catch (ClassNotFoundException e) {
					}
				}
			}
			return l.toArray(new MyClass[l.size()]);
		}
		Class[] c = extClass.getInterfaces();
		MyClass[] ris = new MyClass[c.length];
		for (int i = 0; i < c.length; i++) {
			ris[i] = getInstance(c[i]);
		}
		return ris;
	}

	@Override
	public MyClass getSuperclass() {
		if (intClass != null) {
			// An array of a COBOL class extends Object, and an interface has no superclass.
			if (dimensions > 0 || intClass.isInterface()) {
				return dimensions > 0 ? getInstance(Object.class) : null;
			}
			String inh = intClass.getInheritsClass();
			if (inh != null) {
				try {
					// An INHERITS class that cannot be resolved falls back to Object.
					return getInstance(inh, intClass);
				} catch (ClassNotFoundException e) {
				}
			}
			return getInstance(Object.class);
		}
		Class s = extClass.getSuperclass();
		return s != null ? getInstance(s) : null;
	}

	@Override
	public MyMethod[] getMethods(boolean inherited) {
		List<MyMethod> l = new ArrayList<>();
		if (intClass != null) {
			MyMethod[] mm = intClass.getMyMethods();
			if (mm != null) {
				for (MyMethod m : mm) {
					if (!"new".equals(m.getName())) {
						l.add(m);
					}
				}
			}
			if (inherited) {
				MyClass s = getSuperclass();
				if (s != null) {
					for (MyMethod m : s.getMethods(true)) {
						// Own methods come first, and an inherited method equal to one already
						// listed is not added again.
						if (!l.contains(m)) {
							l.add(m);
						}
					}
				}
			}
		} else {
			// a Java class's public methods, those it inherits included (JSONStream's read and write)
			for (Method m : extClass.getMethods()) {
				l.add(new MyMethod(m));
			}
		}
		return l.toArray(new MyMethod[l.size()]);
	}

	@Override
	public MyField[] getFields(boolean inherited) {
		List<MyField> l = new ArrayList<>();
		if (intClass != null) {
			MyField[] ff = intClass.getMyFields();
			if (ff != null) {
				for (MyField f : ff) {
					l.add(f);
				}
			}
			if (inherited) {
				MyClass s = getSuperclass();
				if (s != null) {
					// Inherited fields are appended with no check for names the class already
					// declares.
					for (MyField f : s.getFields(true)) {
						l.add(f);
					}
				}
			}
		} else {
			// inherited gives public fields, those inherited included, and otherwise declared
			// fields are filtered down to the public ones.
			Field[] ff = inherited ? extClass.getFields() : extClass.getDeclaredFields();
			for (Field f : ff) {
				if (inherited || Modifier.isPublic(f.getModifiers())) {
					l.add(new MyField(f));
				}
			}
		}
		return l.toArray(new MyField[l.size()]);
	}

	@Override
	public MyField getField(String fieldName, boolean inherithed) throws NoSuchFieldException {
		for (MyField f : getFields(inherithed)) {
			if (f.getName().equals(fieldName)) {
				return f;
			}
		}
		throw new NoSuchFieldException(fieldName);
	}

	@Override
	public boolean isString() {
		return extClass != null && isString(extClass);
	}

	@Override
	public boolean isBoolean() {
		return extClass != null && isBoolean(extClass);
	}

	@Override
	public boolean isPrimitiveOrString() {
		return extClass != null && isPrimitiveOrString(extClass);
	}

	@Override
	public boolean isStrictPrimitive() {
		return extClass != null && extClass.isPrimitive();
	}

	@Override
	public boolean isPrimitiveWrapper() {
		return extClass != null && isPrimitiveWrapper(extClass);
	}

	@Override
	public boolean isPrimitiveNumericWrapper() {
		return isPrimitiveWrapper() && extClass != Boolean.class && extClass != Character.class;
	}

	@Override
	public boolean isPrimitiveInteger() {
		return extClass == byte.class || extClass == short.class || extClass == int.class
				|| extClass == long.class || extClass == Byte.class || extClass == Short.class
				|| extClass == Integer.class || extClass == Long.class;
	}

	@Override
	public boolean isPrimitive() {
		return extClass != null && isPrimitive(extClass);
	}

	@Override
	public boolean isAssignableFrom(Class cls) {
		return isAssignableFrom(cls, false);
	}

	@Override
	public boolean isAssignableFrom(Class cls, boolean primitiveToObject) {
		return isAssignableFrom(getInstance(cls), primitiveToObject);
	}

	@Override
	public boolean isAssignableFrom(MyClass cls) {
		return isAssignableFrom(cls, false);
	}

	@Override
	public boolean isAssignableFrom(MyClass cls, boolean primitiveToObject) {
		return isAssignableFrom(cls, false, primitiveToObject);
	}

	/**
	 * exact: only the same class; primitiveToObject: a primitive (or String) and its object
	 * form are assignable both ways.
	 */
	@Override
	public boolean isAssignableFrom(MyClass cls, boolean exact, boolean primitiveToObject) {
		if (cls == null) {
			return false;
		}
		if (equals(cls)) {
			return true;
		}
		if (exact) {
			return false;
		}
		if (!(cls instanceof DefaultClass)) {
			// A class of another kind decides for itself.
			return cls.isAssignableTo(this);
		}
		DefaultClass o = (DefaultClass) cls;
		if (extClass != null && o.extClass != null) {
			if (isAssignableFrom(extClass, o.extClass)) {
				return true;
			}
			if (primitiveToObject) {
				// Boxing: Object accepts a primitive.
				if (extClass == Object.class && o.extClass.isPrimitive()) {
					return true;
				}
				// Any pair of primitives or Strings passes, e.g. int to String or String to long.
				if (isPrimitiveOrString(extClass) && isPrimitiveOrString(o.extClass)) {
					return true;
				}
			}
			return false;
		}
		if (extClass != null) {
			// a COBOL class goes to Object, or to a Java class or interface it extends/implements
			if (extClass == Object.class) {
				return true;
			}
			// An array of a COBOL class goes only to Object, which was checked just before.
			if (o.dimensions > 0) {
				return false;
			}
			MyClass s = o.getSuperclass();
			// Supertypes are tried without primitiveToObject, so boxing applies only at the top
			// level.
			if (s != null && isAssignableFrom(s, false, false)) {
				return true;
			}
			for (MyClass i : o.getInterfaces()) {
				if (isAssignableFrom(i, false, false)) {
					return true;
				}
			}
			return false;
		}
		// this is a COBOL class: cls must be it or one of its subclasses
		if (o.intClass == null || o.dimensions != dimensions) {
			return false;
		}
		if (dimensions == 0) {
			MyClass s = o.getSuperclass();
			// A superclass equal to the class itself is skipped, which keeps the recursion from
			// looping.
			if (s != null && !s.equals(o) && isAssignableFrom(s, false, false)) {
				return true;
			}
			for (MyClass i : o.getInterfaces()) {
				if (isAssignableFrom(i, false, false)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean isNumericVar() {
		return extClass != null && isNumericVar(extClass);
	}

	@Override
	public boolean velteRaVar() {
		return extClass != null && velteRaVar(extClass);
	}

	@Override
	public boolean isNumericEditedVar() {
		return extClass != null && isNumericEditedVar(extClass);
	}

	@Override
	public boolean isAssignableTo(MyClass myClass, boolean primitiveToObject) {
		return myClass != null && myClass.isAssignableFrom(this, primitiveToObject);
	}

	@Override
	public boolean isAssignableTo(MyClass myClass) {
		return isAssignableTo(myClass, false);
	}

	@Override
	public boolean isAssignableTo(Class cs) {
		return isAssignableTo(getInstance(cs));
	}

	@Override
	public boolean isClass(Class cls) {
		return extClass != null && extClass.equals(cls);
	}

	@Override
	public boolean isArray() {
		return extClass != null ? extClass.isArray() : dimensions > 0;
	}

	/** The primitive type of a wrapper class (Integer gives int); null for any other class. */
	@Override
	public MyClass getWrappedType() {
		if (!isPrimitiveWrapper()) {
			return null;
		}
		try {
			// A wrapper's static TYPE field holds its primitive class; for example, Integer.TYPE
			// is int.class.
			return getInstance((Class) extClass.getField("TYPE").get(null));
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	@Override
	public MyClass getComponentType() {
		if (extClass != null) {
			return extClass.isArray() ? getInstance(extClass.getComponentType()) : null;
		}
		// One rank fewer; for example, a COBOL X[][] gives X[].
		return dimensions > 0 ? getInstance(intClass, dimensions - 1) : null;
	}

	@Override
	public int getDimensions() {
		if (extClass != null) {
			int d = 0;
			for (Class c = extClass; c.isArray(); c = c.getComponentType()) {
				d++;
			}
			return d;
		}
		return dimensions;
	}

	@Override
	public String getPackageName() {
		if (intClass != null) {
			return intClass.getPackageName();
		}
		Class c = extClass;
		while (c.isArray()) {
			c = c.getComponentType();
		}
		// Class.getPackage returns null for primitive classes, so they give "".
		return c.getPackage() != null ? c.getPackage().getName() : "";
	}

	@Override
	public boolean isPublic() {
		// A COBOL class being compiled always counts as public.
		return intClass != null || Modifier.isPublic(extClass.getModifiers());
	}

	@Override
	public boolean isClassAccessible(MyClass clazz) {
		return getPackageName().equals(clazz.getPackageName()) || clazz.isPublic();
	}

	@Override
	public boolean isInterface() {
		return intClass != null ? dimensions == 0 && intClass.isInterface() : extClass.isInterface();
	}

	@Override
	public boolean isFunctionalInterface() {
		return getFunctionalMethod() != null;
	}

	/** The one abstract method of an interface (a lambda's target); null for any other class. */
	@Override
	public MyMethod getFunctionalMethod() {
		if (!isInterface()) {
			return null;
		}
		MyMethod found = null;
		for (MyMethod m : getMethods(true)) {
			int mod = m.getModifiers();
			// && binds tighter than ||, so the abstract test applies only to Java interfaces. A
			// COBOL interface's methods count whatever their modifiers, but static and default
			// methods never count.
			if (Modifier.isStatic(mod) || m.isDefault() || !Modifier.isAbstract(mod) && extClass != null) {
				continue;
			}
			// A Java interface's re-declared Object methods are not its abstract method, as
			// java.lang.FunctionalInterface also rules.
			if (extClass != null && isObjectMethod(m)) {
				continue;
			}
			// The same method reached again through several superinterfaces counts once, while a
			// second, different one means the interface is not functional.
			if (found != null && !found.same(m)) {
				return null;
			}
			found = m;
		}
		return found;
	}

	/** An interface re-declaring a public method of Object (equals, hashCode, toString). */
	private static boolean isObjectMethod(MyMethod m) {
		for (Method om : Object.class.getMethods()) {
			if (m.same(om)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isAbstract() {
		if (intClass != null) {
			// A COBOL class counts as abstract only when it is an interface, and an array of it
			// never does.
			return dimensions == 0 && intClass.isInterface();
		}
		// Class.getModifiers marks array and primitive classes abstract, so they are excluded
		// here.
		return !extClass.isArray() && !extClass.isPrimitive() && Modifier.isAbstract(extClass.getModifiers());
	}

	@Override
	public boolean isEnclosedClass() {
		return extClass != null && extClass.getEnclosingClass() != null;
	}

	/** A FUNCTION-ID program being compiled. */
	@Override
	public boolean isFunction() {
		if (intClass != null) {
			return intClass.isFunction();
		}
		return extClass != null && com.veltera.rts.VelteraFunction.class.isAssignableFrom(extClass);
	}

	/** The class of a function's RETURNING item; null for anything else. */
	@Override
	public MyClass getFunctionReturnType() {
		if (!isFunction()) {
			return null;
		}
		if (extClass != null) {
			// apply(Object[]) with the RETURNING item's class (getMethod prefers it to the bridge)
			try {
				return getInstance(extClass.getMethod("apply", Object[].class).getReturnType());
			} catch (NoSuchMethodException e) {
				return null;
			}
		}
		for (MyMethod m : getMethods(false)) {
			// The first static method other than "new" gives the function's RETURNING class.
			if (Modifier.isStatic(m.getModifiers()) && !"new".equals(m.getName())) {
				return m.getReturnType();
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DefaultClass)) {
			return false;
		}
		DefaultClass d = (DefaultClass) o;
		if (extClass != null) {
			return extClass.equals(d.extClass);
		}
		// A COBOL class equals another only by full name and ranks, and is never equal to a Java
		// class. hashCode uses getName, which holds both, so it agrees with this.
		return d.intClass != null && dimensions == d.dimensions
				&& intClass.getFullClassName().equals(d.intClass.getFullClassName());
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}

	@Override
	public String toString() {
		return getName();
	}
}
