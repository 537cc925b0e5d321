package com.veltera.compiler;

import com.veltera.interfaces.compiler.IClass;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**************************************************************************
 * Class to hold java class definitions.
 **************************************************************************/
public abstract class MyClass implements IClass {
 	/**
 	 * Marker type returned through getInstance when the requested number of array dimensions
 	 * cannot be removed, so callers get a MyClass instead of null.
 	 */
 	private static class WrongDimension {
 	} 	//used to signal a wrong dimension when removing ranks from MyClass
 	
	/**
	 * Map containing the mapping from autoboxing class names to the corresponding primitive type names.
	 */
	final static Map<String, String> autoboxingClassNames = new HashMap<>();
	static {
		autoboxingClassNames.put("java.lang.Boolean", "boolean");
		autoboxingClassNames.put("java.lang.Byte", "byte");
		autoboxingClassNames.put("java.lang.Short", "short");
		autoboxingClassNames.put("java.lang.Integer", "int");
		autoboxingClassNames.put("java.lang.Long", "long");
		autoboxingClassNames.put("java.lang.Float", "float");
		autoboxingClassNames.put("java.lang.Double", "double");
		autoboxingClassNames.put("java.lang.Character", "char");
	}
	
 	/**
 	 * This constrcutor creates manually an instance of the MyClass subclass.
 	 */
	public static MyClass getInstance(Pcc pc, int dimension) {
		return new DefaultClass(pc, dimension);
	}
	
 	/**
 	 * This constrcutor creates an instance looking a class definition.
 	 * 
 	 * @param name name of the class to retrieve
 	 * @throws ClassNotFoundException if the class do not exist
 	 */
	public static MyClass getInstance(String name) throws ClassNotFoundException {
		return getInstance(name, null);
	}
	
	/**
	 * Shared by all compilations and keyed by Class objects, class names or lambda names.
	 * Hashtable synchronizes each get and put, but the get-then-put in getInstance is not atomic,
	 * so two threads can each create an instance and the last put wins.
	 */
	final static Hashtable<Object,MyClass> myclassCache= new Hashtable<>();
	
	/**
	 * Get an instance of MyClass from an existing class.
	 */
	public static MyClass getInstance(Class cls) 
		{
		MyClass ret= myclassCache.get(cls);
		if (ret == null) {
			ret= new DefaultClass(cls);
			myclassCache.put(cls, ret);
		}
		return ret;
	}

 	/**
 	 * This constrcutor creates an instance looking a class definition.
 	 * The existence of a reference to the pcc is needed to
 	 * manage parallel compilation.
 	 * 
 	 * @param cls name of the class to retrieve
 	 * @param pc may be null
 	 * @throws ClassNotFoundException if the class do not exist
 	 */
	public static MyClass getInstance(String cls, Pcc pc) 
		throws ClassNotFoundException 
	{
		return getInstance(cls, pc, 0);
	}
	
	/**
	 * Only lookups without a Pcc are cached, under the plain name with dimension 0. When pc is
	 * given a fresh instance is built and not cached, though a cached one with the same name is
	 * still returned first and dim is ignored then.
	 */
	public static MyClass getInstance(String cls, Pcc pc, int dim) 
		throws ClassNotFoundException 
	{
		MyClass ret= myclassCache.get(cls);
		if (ret == null) {
			if(pc != null) {
				return new DefaultClass(cls, pc, dim);
			} else {
				ret= new DefaultClass(cls, null, 0);
				myclassCache.put(cls, ret);
			}
		}
		return ret;
	}

	/**
	 * Get an instance of MyClass from a lambda expression.
	 */
	public static MyClass getInstance(MyMethod method) 
		{
		String name= LambdaExpression.getName(method);
		MyClass ret= myclassCache.get(name);
		if (ret == null) {
			ret= new LambdaExpression(method);
			myclassCache.put(name, ret);
		}
		return ret;
	}

	@Override
	public abstract String getName();
	
	/**
	 * Retrieve the name of the class.
	 * @param directInnerClassName selects the form used for nested class names.
	 */
	public abstract String getName(boolean directInnerClassName);
	
	/**
	 * Get the autoboxing java class name from the higher level
	 * java class name. For example <code>java.lang.Integer</code> will return
	 * the string <code>int</code>.
	 * @param cn The name of the class to be converted.
	 * @return The autoboxing java class name or the original java class name.
	 */
	public static String getAutoboxingName(String cn) {
		String cn1 = autoboxingClassNames.get(cn);
		return (cn1 != null)? cn1 : cn;		
	}
	
	/**
	 * Retrieve all public constructors of this class.
	 * @return An MyMethod array.
	 */
	public abstract MyMethod[] getConstructors();
	
	/**
	 * Retrieve all constructors of this class, regardless to they visibility
	 * and position.
	 * @return An MyMethod array.
	 */
	public abstract MyMethod[] retrieveConstructors();
	
	/**
	 * Retrieve all interfaces that this class implements.
	 * @return An MyClass array.
	 */
	public abstract MyClass[] getInterfaces();
	
	/**
	 * Retrieve the superclass of this class.
	 * Return null for interface. (Like java.lang.reflection.)
	 * @return An MyClass object.
	 */
	@Override
	public abstract MyClass getSuperclass();
	
	/**
	 * Retrieve all methods of this class.
	 * 
	 * @param inherited if true inherited methods will be collected too
	 * 
	 * @return An MyMethod array of methods.
	 */
	public abstract MyMethod[] getMethods(boolean inherited);
	
	/**
	 * Get public fields of this class.
	 * @param inherited If it is true, inherited fields must be got too.
	 * @return Fields of the class.
	 */
	public abstract MyField[] getFields(boolean inherited);
	
	/**
	 * Get the public field with this name of this class.
	 * @param inherithed If it is true, inherithed fields must be found.
	 * @return Field, may be null if the field do not exists.
	 * @throws NoSuchFieldException 
	 */
	public abstract MyField getField(String fieldName, boolean inherithed) 
		throws NoSuchFieldException;

	/**
	 * Checks if a given class is the class java.lang.String.class.
	 * @param cs The class java.lang.String.class.
	 * @return true if cs is the java.lang.String.calss.
	 */
	@Override
	public final boolean isString(Class cs) {
		// Exact match only; subclasses and other string-like types return false.
		return cs.equals(String.class);
	}

	/**
	 * Checks if this is the String class.
	 * @return true if this is the String class.
	 */
	@Override
	public abstract boolean isString();

	/**
	 * Checks if a given class is the boolean class.
	 * The boolean class can be boolean.class or Boolean.class.
	 * @param cs The class boolean.class or Boolean.class.
	 * @return true if cs is a boolean class.
	 */
	@Override
	public final boolean isBoolean(Class cs) {
		// Accepts both the primitive and the wrapper form.
		return cs.equals(boolean.class) || cs.equals(Boolean.class);
	}

	/**
	 * Checks if this is the Boolean class.
	 * @return true if this is the Boolean class.
	 */
	@Override
	public abstract boolean isBoolean();

	/**
	 * Checks if a given class is a primitive type or a wrapped of primitive type or a java.lang.String class.
	 * @param cs The class tot be checked.
	 * @return true if cs is a primitive type, a primitive wrapper or java.lang.String.
	 */
	@Override
	public final boolean isPrimitiveOrString(Class cs) {
		return cs.equals(String.class) || isPrimitive(cs);
	}
	
	/**
	 * Checks if this class is a primitive type or a wrapped of primitive type or a java.lang.String class.
	 * @return true if this is a primitive type, a primitive wrapper or java.lang.String.
	 */
	@Override
	public abstract boolean isPrimitiveOrString();

	/**
	 * Checks if a given class is a primitive type or a wrapped of primitive type.
	 * Like boolean, byte, short, int, long, float, double, char.
	 * @param cs The class tot be checked.
	 * @return true if cs is a primitive type or a primitive wrapper.
	 */
	public static boolean isPrimitive(Class cs) {
		return cs.isPrimitive() || isPrimitiveWrapper(cs);
	}

	/**
	 * Checks if a given class is a wrapper of primitive type (Integer, Double, etc.).
	 * @return true if is a wrapper class.
	 */
	public static boolean isPrimitiveWrapper(Class cls) {
		// Identity comparison is enough because each wrapper has exactly one Class object per
		// class loader.
		if (cls == Boolean.class ||
			cls == Byte.class ||
			cls == Short.class ||
			cls == Integer.class ||
			cls == Long.class ||
			cls == Float.class ||
			cls == Double.class ||
			cls == Character.class) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param s The string to be checked.
	 * @return true if is this String name represents a primitive type.
	 */
	public static boolean isPrimitive(String s) {
		// Accepts primitive and wrapper names, the same sets as isPrimitive(Class), but not
		// String. Wrapper names must be fully qualified: "Integer" alone returns false.
		return "boolean".equals(s)
				|| "byte".equals(s)
				|| "short".equals(s)
				|| "int".equals(s)
				|| "long".equals(s)
				|| "float".equals(s)
				|| "double".equals(s)
				|| "char".equals(s)
				|| "java.lang.Boolean".equals(s)
				|| "java.lang.Byte".equals(s)
				|| "java.lang.Short".equals(s)
				|| "java.lang.Integer".equals(s)
				|| "java.lang.Long".equals(s)
				|| "java.lang.Float".equals(s)
				|| "java.lang.Double".equals(s)
				|| "java.lang.Character".equals(s);
	}

	/**
	 * Checks if this is a primitive java type (booolean, int, char, etc.). Not primitive wrapper.
	 * @return true if is a primitive java type.
	 */
	public abstract boolean isStrictPrimitive();

	/**
	 * Checks if this is a primitive wrapper java type (Boolean, Int, etc.).
	 * @return true if is a primitive wrapper java type.
	 */
	public abstract boolean isPrimitiveWrapper();

	/**
	 * Checks if this is a java type like boolean, char, double, int, long.
	 * @return true if is a primitive java type.
	 */
	@Override
	public abstract boolean isPrimitive();

	/**
	 * Checks if a class can be assigned to another class considering primitive types.
	 * @param cl1 The class to which the other can be assigned.
	 * @param cl2 The class assigned to the first class.
	 * @return true if cl2 can be assigned to cl1.
	 */
	public static boolean isPrimitiveAssignableFrom(Class cl1, Class cl2) {
		if (cl1 == boolean.class || cl1 == Boolean.class) {
			return cl2 == boolean.class || cl2 == Boolean.class;

		} else if (cl1 == byte.class || cl1 == Byte.class) {
			return cl2 == byte.class || cl2 == Byte.class;

		} else if (cl1 == char.class || cl1 == Character.class) {
			return cl2 == char.class || cl2 == Character.class;

		} else if (cl1 == short.class) {
			return cl2 == short.class || cl2 == Short.class ||
				   cl2 == byte.class ||  cl2 == Byte.class ||				
				   cl2 == char.class ||  cl2 == Character.class;

		} else if (cl1 == Short.class) {
			return cl2 == short.class || cl2 == Short.class;

		} else if (cl1 == int.class) {
			return cl2 == int.class   || cl2 == Integer.class ||
				   cl2 == short.class || cl2 == Short.class ||
				   cl2 == byte.class  || cl2 ==	Byte.class ||				
				   cl2 == char.class  || cl2 == Character.class;

		} else if (cl1 == Integer.class) {
			return cl2 == int.class || cl2 == Integer.class;

		} else if (cl1 == long.class) {
			return cl2 == long.class  || cl2 == Long.class ||
			       cl2 == int.class   || cl2 == Integer.class ||
				   cl2 == short.class || cl2 == Short.class ||
				   cl2 == byte.class  || cl2 ==	Byte.class ||				
				   cl2 == char.class  || cl2 == Character.class;

		} else if (cl1 == Long.class) {
			return cl2 == long.class || cl2 == Long.class;

		} else if (cl1 == float.class) {
			return cl2 == float.class || cl2 == Float.class ||
			       cl2 == long.class  || cl2 == Long.class ||
			       cl2 == int.class   || cl2 == Integer.class ||
				   cl2 == short.class || cl2 == Short.class ||
				   cl2 == byte.class  || cl2 ==	Byte.class ||				
				   cl2 == char.class  || cl2 == Character.class;

		} else if (cl1 == Float.class) {
			return cl2 == float.class || cl2 == Float.class;

		} else if (cl1 == double.class) {
			return cl2 == double.class || cl2 == Double.class ||
				   cl2 == float.class || cl2 == Float.class ||
			       cl2 == long.class  || cl2 == Long.class ||
			       cl2 == int.class   || cl2 == Integer.class ||
				   cl2 == short.class || cl2 == Short.class ||
				   cl2 == byte.class  || cl2 ==	Byte.class ||				
				   cl2 == char.class  || cl2 == Character.class;

		} else if (cl1 == Double.class) {
			return cl2 == double.class || cl2 == Double.class;

		} else {
			return false;
		}
	}

	/**
 	 * Check if cls can be assigned to this.
 	 * T1.isAssignableFrom(T2) returns true if an instance of T2 can be assigned to a 
 	 * variable of type T1: it checkes if T1 is a superclass(or superinterface) of T2.
 	 * <p>
 	 * T1 "is assignable from" T2 if any of the following conditions is true: 
 	 * <br>T2 is an instance of T1. 
 	 * <br>T1 and T2 are both class types and T1 is a superclass of T2. 
 	 * <br>T1 and T2 are both interface types and process following steps than. 
 	 * T1 and T2 are interface types and T1 is a superinterface of T2. 
 	 * T1 is a superclass of T2 and the superclass implements T1 (or is an interface therefore one of its 
 	 * superinterfaces implements T1). 
 	 * T2 is an interface and is implemented by T1.
 	 * T1 and T2 are interfaces and the java.lang.Object version of T1 is a superclass of the java.lang.Object version 
 	 * of T2. 
 	 * T2 is an interface and the java.lang.Object version of T1 is a superclass of the of the java.lang.Object version 
 	 * of T2. 
 	 * <br>Only MyClass instance can be passed as parameter.
 	 * 
 	 * @param cls MyClass instance
 	 * @return true if cls can be assigned to this class
 	 */
	@Override
	public abstract boolean isAssignableFrom(Class cls); 

	/**
 	 * Check if cls can be assigned to this.
 	 * T1.isAssignableFrom(T2) returns true if an instance of T2 can be assigned to a 
 	 * variable of type T1: it checkes if T1 is a superclass(or superinterface) of T2.
 	 * <p>
 	 * T1 "is assignable from" T2 if any of the following conditions is true: 
 	 * <br>T2 is an instance of T1. 
 	 * <br>T1 and T2 are both class types and T1 is a superclass of T2. 
 	 * <br>T1 and T2 are both interface types and process following steps than. 
 	 * T1 and T2 are interface types and T1 is a superinterface of T2. 
 	 * T1 is a superclass of T2 and the superclass implements T1 (or is an interface therefore one of its 
 	 * superinterfaces implements T1). 
 	 * T2 is an interface and is implemented by T1.
 	 * T1 and T2 are interfaces and the java.lang.Object version of T1 is a superclass of the java.lang.Object version 
 	 * of T2. 
 	 * T2 is an interface and the java.lang.Object version of T1 is a superclass of the of the java.lang.Object version 
 	 * of T2. 
 	 * <br>Only MyClass instance can be passed as parameter.
 	 * 
 	 * @param cls MyClass instance
 	 * @param primitiveToObject If true, checks also if the primitive type can be assigned to the object type parameter
 	 * and the other way round. Two types are considered as primitive types if they are String type, the boolean type,
 	 * the numeric types, or the bool type.
 	 * 
 	 * @return true if cls can be assigned to this class
 	 */
	@Override
	public abstract boolean isAssignableFrom(Class cls, boolean primitiveToObject); 

	/**
 	 * Check if cls can be assigned to this.
 	 * T1.isAssignableFrom(T2) returns true if an instance of T2 can be assigned to a 
 	 * variable of type T1: it checkes if T1 is a superclass(or superinterface) of T2.
 	 * <p>
 	 * T1 "is assignable from" T2 if any of the following conditions is true: 
 	 * <br>T2 is an instance of T1. 
 	 * <br>T1 and T2 are both class types and T1 is a superclass of T2. 
 	 * <br>T1 and T2 are both interface types and process following steps than. 
 	 * T1 and T2 are interface types and T1 is a superinterface of T2. 
 	 * T1 is a superclass of T2 and the superclass implements T1 (or is an interface therefore one of its 
 	 * superinterfaces implements T1). 
 	 * T2 is an interface and is implemented by T1.
 	 * T1 and T2 are interfaces and the java.lang.Object version of T1 is a superclass of the java.lang.Object version 
 	 * of T2. 
 	 * T2 is an interface and the java.lang.Object version of T1 is a superclass of the of the java.lang.Object version 
 	 * of T2. 
 	 * <br>Only MyClass instance can be passed as parameter.
 	 * 
 	 * @param cls MyClass instance
 	 * @return true if cls can be assigned to this class
 	 */
	public abstract boolean isAssignableFrom(MyClass cls); 

	/**
 	 * Check if cls can be assigned to this.
 	 * T1.isAssignableFrom(T2) returns true if an instance of T2 can be assigned to a 
 	 * variable of type T1: it checkes if T1 is a superclass(or superinterface) of T2.
 	 * <p>
 	 * T1 "is assignable from" T2 if any of the following conditions is true: 
 	 * <br>T2 is an instance of T1. 
 	 * <br>T1 and T2 are both class types and T1 is a superclass of T2. 
 	 * <br>T1 and T2 are both interface types and process following steps than. 
 	 * T1 and T2 are interface types and T1 is a superinterface of T2. 
 	 * T1 is a superclass of T2 and the superclass implements T1 (or is an interface therefore one of its 
 	 * superinterfaces implements T1). 
 	 * T2 is an interface and is implemented by T1.
 	 * T1 and T2 are interfaces and the java.lang.Object version of T1 is a superclass of the java.lang.Object version 
 	 * of T2. 
 	 * T2 is an interface and the java.lang.Object version of T1 is a superclass of the of the java.lang.Object version 
 	 * of T2. 
 	 * <br>Only MyClass instance can be passed as parameter.
 	 * 
 	 * @param cls MyClass instance
 	 * @param primitiveToObject If true, checks also if the primitive type can be assigned to the object type parameter
 	 * and the other way round. Two types are considered as primitive types if they are String type, the boolean type,
 	 * the numeric types, or the bool type.
 	 * @return true if cls can be assigned to this class
 	 */
	public abstract boolean isAssignableFrom(MyClass cls, boolean primitiveToObject); 

	/**
	 * Check if a class is a COBOL compiler's numeric variable.
	 * @param className The name of the class.
	 * @return true if is a numeric variable class.
	 */
	public static boolean isNumericVar(String className) {
		try {	
			return isNumericVar(forName(className));
		} catch (NoClassDefFoundError e1) {
			return false;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Check if a class is a COBOL compiler's numeric variable.
	 * @param cs The class.
	 * @return true if is a numeric variable class.
	 */
	public static boolean isNumericVar(Class cs) {
		try {
			// The type is looked up by name through the context class loader, so the COBOL runtime
			// types are not needed when this class is compiled. Their absence is an internal
			// error, not a false result.
			return forName(Pcc.TYPES_PACKAGE + ".NumericVar").isAssignableFrom(cs);
		} catch (ClassNotFoundException e) {
			throw new InternalErrorException(""+e);
		}
	}

	/**
	 * Check if this class is a COBOL compiler's numeric variable.
	 * @return true if is a numeric variable class.
	 */
	@Override
	public abstract boolean isNumericVar();

	/**
	 * Check if a class is a COBOL compiler's variable.
	 * @param className The name of the class.
	 * @return true if is a COBOL variable class.
	 */
	public static boolean velteRaVar(String className) {
		try {
			return velteRaVar(forName(className));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Check if a class is a COBOL compiler's variable.
	 * @param cs The class.
	 * @return true if is a COBOL variable class.
	 */
	public static boolean velteRaVar(Class cs) {
		try {
			return forName(Pcc.TYPES_PACKAGE + ".CobolVar").isAssignableFrom(cs);
		} catch (ClassNotFoundException e) {
			throw new InternalErrorException(""+e);
		}
	}

	/**
	 * Check if this class is a COBOL compiler's variable.
	 * @return true if is a COBOL variable class.
	 */
	@Override
	public abstract boolean velteRaVar();

	/**
	 * Check if this class is a numeric edited COBOL compiler's variable.
	 * @param cs The class.
	 * @return true if is a numeric edited COBOL variable class.
	 */
	public static boolean isNumericEditedVar(Class cs) {
		try {
			return forName(Pcc.TYPES_PACKAGE + ".PicNumEdit").isAssignableFrom(cs);
		} catch (ClassNotFoundException e) {
			throw new InternalErrorException(""+e);
		}
	}

	/**
	 * Check if this class is a numeric edited COBOL compiler's variable.
	 * @return true if is a numeric edited COBOL variable class.
	 */
	public abstract boolean isNumericEditedVar();

	/**
 	 * Check if this class is assignable to myClass.
 	 * 
 	 * @param myClass MyClass instance
 	 * @return true if this class can be assigned to myClass
	 * @param primitiveToObject If true, checks also if the primitive type can be assigned to the object type parameter
	 * and the other way round. Two types are considered as primitive types if they are String type, the boolean type,
	 * the numeric types, or the bool type.
 	 */
	public abstract boolean isAssignableTo(MyClass myClass, boolean primitiveToObject);

	/**
 	 * Check if this class is assignable to myClass.
 	 * 
 	 * @param myClass MyClass instance
 	 * @return true if this class can be assigned to myClass
 	 */
	public abstract boolean isAssignableTo(MyClass myClass);

	/**
	 * Check if this class is assignable to cls given from its name.
	 * @param cs The class name.
	 * @return true if is assignable.
	 */
	public final boolean isAssignableTo(String cs) {
		try {
			// An unknown class name is an internal error here, not a false result.
			return this.isAssignableTo(forName(cs));
		} catch (ClassNotFoundException e) {
			throw new InternalErrorException(""+e);
		}
	}

	/**
	 * Check if this class is assignable to cls.
	 * @param cs The java.lang.Class class.
	 * @return true if is assignable.
	 */
	@Override
	public abstract boolean isAssignableTo(Class cs);

	/**
	 * Check if to can be assigned from.
	 * @param to Destination't class.
	 * @param from Source's class.
	 * @return true if it can be assigned.
	 */
	public static boolean isAssignableFrom(Class to, Class from) {
		if (to.isAssignableFrom(from)) {
			return true;

		} else if (isPrimitive(to) && isPrimitive(from)) {
			return isPrimitiveAssignableFrom(to, from);

		} else {
			return false;
		}
	}

	/**
 	 * Check if this class is cls or not.
 	 * @param cls MyClass instance
 	 * @return true if cls is this class
 	 */
	@Override
	public abstract boolean isClass(Class cls); 

	/**
 	 * Check if this class is an array.
 	 * @return true if this class is an array
 	 */
	@Override
	public abstract boolean isArray(); 

	/**
 	 * Retrieve the base type (the last rank).
 	 * Check if an argument is an array before invoking this method.
 	 * 
 	 * @return The base type if the argument is an array
 	 */
	@Override
	public abstract MyClass getComponentType();
	
	/**
 	 * Retrieve the number of dimension for this array type.
 	 * @return The number of dimension, 0 if it is not an array
 	 */
	@Override
	public abstract int getDimensions();

	/**
	 * Get the class from the class definition. If no class is found, the last dot
	 * is replaced by '$' and the search is repeated.
	 */
	static Class forName(String cs) 
		throws ClassNotFoundException 
	{
		ClassNotFoundException first= null;
		while (true) {
			try {
				/*
				 * We need to invoke the forName function passing a classloader.
				 * Finds the appropriate one.
				 */
				return Class.forName(cs, false, Thread.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException ex) {
				if (first == null) {
					first= ex;
				}
				int pos;
				if ((pos= cs.lastIndexOf('.')) >= 0) {
					cs= cs.substring(0, pos) + '$' + cs.substring(pos + 1);
				} else {
					throw first;
				}
	 		} catch (NoClassDefFoundError err) {
	 			throw new ClassNotFoundException(err.getMessage());
			}
		}		
	}

	@Override
	public abstract String getPackageName();
	
	@Override
	public abstract boolean isPublic();

	/**
	 * Check if a class can be accessed by the program.
	 * @param cpcc The program's pcc object.
	 * @param clazz The class to be checked.
	 * @return true if is accessible.
	 */
	public static boolean isClassAccessible(Pcc cpcc, MyClass clazz) {
		// Same-package classes are reachable whatever their visibility; otherwise the class must
		// be public.
		if (cpcc.getPackageName().equals(clazz.getPackageName())) {
			return true;

		} else {
			return clazz.isPublic();
		}
	}
	
	/**
	 * Check if this class can be accessed by the program.
	 * @param clazz The class to be checked.
	 * @return true if is accessible.
	 */
	public abstract boolean isClassAccessible(MyClass clazz);

	/**
	 * Checks if is a jva interface.
	 * @return true if it is an interface.
	 */
	public abstract boolean isInterface();
	
	/**
	 * Creates a new MyClass instance decreasing the array dimensions.
	 * Returns the class of the array with the exact number of dimension 
	 * in the variable d.
	 * If d is 0 the real class of the cls object will be returned.
	 * 
	 * @param d the dimension must be >= 0
	 * @return A MyClass object.
	 */
	public static MyClass removeDimension(MyClass cls, int d) {
 		if(!(cls instanceof DefaultClass)) {
 			return getInstance(WrongDimension.class);
 		}
 		DefaultClass tcls = (DefaultClass) cls;
 		// A class backed by a real Class object is reduced by descriptor text and wrapped again.
 		if(tcls.extClass != null) {
 			return getInstance(removeDimension(tcls.extClass, d));
 		}
 		// Example: with intClass int and dimensions 3, d 1 gives a 2-dimension instance. d greater
 		// than the dimension count gives WrongDimension.
 		if(d <= tcls.dimensions) {
 		    return getInstance(tcls.intClass, tcls.dimensions - d);
 		}
 		return getInstance(WrongDimension.class);
	}

	/**
	 * Returns the base class of the array having the specified domension.
	 * @param cls the array class
	 * @param d the dimension must be >= 0
	 * @return The class with the required dimension or WrongDimension.class
	 */
	private static Class removeDimension(Class cls, int d) 	{
		String s = cls.getName();
		int i = 0;
 		//remove the array chars [ and L
 		while(i < s.length() && s.charAt(i) == '[') { //each [ is one dimension (one rank)
 			i++;
 		}
		d = i - d; // ranks left after removing d of them
		if(d < 0) {
			return WrongDimension.class;
		}
		String p = "";
		String q = "";
		for(int k = 0; k < d; k++) { 
			p += "[]";
			q += "[";
		}
		if(i < s.length() && s.charAt(i) == 'L') { // we are left with Ljava.lang.... cut out the L 
 			// Drops the leading 'L' and trailing ';' and turns '$' into '.' in the name, then adds
 			// one "[]" per remaining rank for forName.
 			s = s.substring(i + 1, s.length() -1).replace('$','.') + p;
		} else {
			// With no ranks left, a primitive component code gives the primitive class directly,
			// since forName cannot load primitives by name.
			if ("".equals(q)) {
				switch(s.charAt(i)) {
				case 'Z':
					return boolean.class;
				case 'B':
					return byte.class;
				case 'S':
					return short.class;
				case 'I':
					return int.class;
				case 'F':
					return float.class;
				case 'J':
					return long.class;
				case 'D':
					return double.class;
				case 'C':
					return char.class;
				}
			}
			// Rebuilds a descriptor such as "[I" for primitive arrays that keep some ranks.
			s = q + s.charAt(i);
		}
		try {
			return forName(s);
		} catch (ClassNotFoundException e) {
			// The class is primitive or does not exist: in both cases we return directly the class
			return cls;
		}
	}

	/**
	 * Checks if this object represents a functional interface.
	 * @return true if it is a functional interface.
	 */
	public abstract boolean isFunctionalInterface();

	/**
	 * Returns the interface method called by invoking a lambda expression
	 * to VM.
	 */	
	public abstract MyMethod getFunctionalMethod();

	/**
	 * A class name as the qualifier of a static member in Java code: without type arguments,
	 * nested classes with '.' ("java.util.Map$Entry<K,V>" gives "java.util.Map.Entry").
	 */
	public static String getClassNameCode(String className) {
		StringBuilder sb = new StringBuilder();
		int depth = 0;
		for (int i = 0; i < className.length(); i++) {
			char c = className.charAt(i);
			if (c == '<') {
				depth++;
			} else if (c == '>') {
				depth--;
			} else if (depth == 0) {
				sb.append(c == '$' ? '.' : c);
			}
		}
		return sb.toString();
	}

	/** The name without the type arguments of a generic class. */
	public abstract String getNotParameterizedName();

	/** The types of the type parameters of a generic class; null when it has none. */
	public abstract MyClass[] getParameters();

	public abstract String[] getParametersNames();

	public abstract MyClass getParameter(String name);

	public abstract boolean isPrimitiveNumericWrapper();

	public abstract boolean isPrimitiveInteger();

	public abstract boolean isAssignableFrom(MyClass cls, boolean exact, boolean primitiveToObject);

	/** The primitive type of a wrapper class (Integer gives int). */
	public abstract MyClass getWrappedType();

	public abstract boolean isAbstract();

	public abstract boolean isEnclosedClass();

	/** A FUNCTION-ID program. */
	public abstract boolean isFunction();

	public abstract MyClass getFunctionReturnType();
}
