/*
 * Wraps a reflected Java Method, a reflected Constructor, or a description built from names and
 * MyClass types, behind one interface for type lookup and comparison. Reflected members fill the
 * name, return type, parameters, exceptions and modifiers lazily through the getters. Built
 * members receive those values up front and must not pass nulls. A static block probes by
 * reflection for isVarArgs and isDefault, so the class still works when those methods are missing.
 * compareTo and equals treat two methods as the same when their names match and their parameter
 * and return types are assignable both ways; same(Method) applies that test to a raw Method.
 */
package com.veltera.compiler;

import com.veltera.rts.VelteraClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MyMethod implements Comparable {
  /**
   * These probes are null when the lookup failed; the helpers then fall back to false or to the
   * modifier bit.
   */
  static final Method isVarArgsMthd;
  static final Method isVarArgsCtor;
  static final Method isDefaultMthd;
  private Method method;
  private Constructor ctor;
  private String name;
  private Integer modifiers;
  private MyClass retType;
  private MyClass[] params;
  private MyClass[] exTypes;
  private final boolean varArgs;
  private final boolean isDefault;
  /**
   * Used to resolve the declaring class lazily when the member was built rather than reflected.
   */
  final String declaringClassName;
  private MyClass declaringClass;
  final boolean interfaceMethod;

  static {
    Method m;

    try {
      m = Method.class.getDeclaredMethod("isVarArgs", new Class[]{});
    } catch (NoSuchMethodException e) {
      m = null;
    }
    isVarArgsMthd = m;

    Method mc;

    try {
      mc = Constructor.class.getDeclaredMethod("isVarArgs", new Class[]{});
    } catch (NoSuchMethodException e) {
      mc = null;
    }
    isVarArgsCtor = mc;

    Method md;
    try {
      // Unlike the probes above, this uses getMethod, so only a public isDefault is found.
      md = Method.class.getMethod("isDefault");
    } catch (NoSuchMethodException e) {
      md = null;
    }
    isDefaultMthd = md;
  }

  static boolean isDefault(Method m) {
    // 0x8 is the Modifier.STATIC bit, so a static method returns true without consulting
    // isDefault.
    boolean ret = (m.getModifiers() & 0x8) != 0;
    if(!ret && isDefaultMthd != null) {
      try {
        // A failed reflective call is ignored and leaves ret unchanged.
        ret |= ((Boolean)isDefaultMthd.invoke(m)).booleanValue();
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {}
    }
    return ret;
  }
  
  /**
   * Returns false when the probe is missing, the member is null, the result is not a Boolean, or
   * the call throws.
   */
  private static boolean isVarArgs(Method m) {
    if (isVarArgsMthd == null || m == null) {
      return false;
    }
    try {
      Object o = isVarArgsMthd.invoke(m, new Object[0]);
      if(!(o instanceof Boolean)) {
        return false; 
      }
      boolean varArgs = ((Boolean) o).booleanValue();
      return varArgs;
    } catch (InvocationTargetException e) {
    } catch (IllegalAccessException e) {
    }
    return false;
  }

  private static boolean isVarArgs(Constructor m) {
    if (isVarArgsCtor == null || m == null) {
      return false;
    }
    try {
      Object o = isVarArgsCtor.invoke(m, new Object[0]);
      if(!(o instanceof Boolean)) {
        return false; 
      }
      boolean varArgs = ((Boolean) o).booleanValue();
      return varArgs;
    } catch (InvocationTargetException e) {
    } catch (IllegalAccessException e) {
    }
    return false;
  }
  
  public MyMethod(Method m) {
    method = m;
    // isVarArgs tolerates null, so for a null argument the exception comes from the explicit check
    // below.
    varArgs = isVarArgs(m);
    if (method == null) {
      throw new NullPointerException();
    }
    name = method.getName();
    isDefault = isDefault(m);
    declaringClassName = m.getDeclaringClass().getName();
    interfaceMethod = m.getDeclaringClass().isInterface();
  }

  public MyMethod(Constructor m) {
    ctor = m;
    varArgs = isVarArgs(m);
    if (ctor == null) {
      throw new NullPointerException();
    }
    // The name is fixed to "new", so getName returns it instead of the constructor's class name.
    name = "new";
    isDefault = false;
    declaringClassName = m.getDeclaringClass().getName();
    interfaceMethod = false;
  }

  public MyMethod(String declaringClassName, boolean interfaceMethod,
      String name, MyClass type, MyClass[] params, int modifiers,
      VariableNameList eTypes) {
    this(declaringClassName, interfaceMethod, name, type, params, modifiers,
        eTypes, false);
  }
  
  public MyMethod(String declaringClassName, boolean interfaceMethod,
      String name, MyClass type, MyClass[] params, int modifiers,
      VariableNameList eTypes, boolean isDefault) {
    this(declaringClassName, interfaceMethod, name, type, params, modifiers,
        eTypes, isDefault, false);
  }

  /** A method of a COBOL class being compiled (declaringClass), varArgs for a varargs last item. */
  public MyMethod(MyClass declaringClass, boolean interfaceMethod,
      String name, MyClass type, MyClass[] params, int modifiers,
      VariableNameList eTypes, boolean isDefault, boolean varArgs) {
    // Set after delegating, so getDeclaringClass returns it without a lookup by name.
    this(declaringClass.getName(), interfaceMethod, name, type, params, modifiers,
        eTypes, isDefault, varArgs);
    this.declaringClass = declaringClass;
  }

  private MyMethod(String declaringClassName, boolean interfaceMethod,
      String name, MyClass type, MyClass[] params, int modifiers,
      VariableNameList eTypes, boolean isDefault, boolean varArgs) {
    this.varArgs = varArgs;
    this.name = name;
    this.retType = type;
    this.params = params;
    // Boxed here, so getModifiers skips its lazy branch for built members.
    this.modifiers = new Integer(modifiers);
    // A null list gives an empty array, so exTypes is never null and getExceptionTypes returns the
    // built array. Otherwise the exception types follow the list order.
    if(eTypes == null) {
      exTypes = new MyClass[0];
    }
    else {
      //Populating exTypes with the list of exception types
      exTypes = new MyClass[eTypes.getItemNum()];
      int pos = 0;
      for(VariableName vn = eTypes.getFirst(); vn != null; vn = eTypes.getNext()) {
        exTypes[pos] = vn.getType();
        pos++;
      }
    }
    this.isDefault = isDefault;
    this.declaringClassName = declaringClassName;
    this.interfaceMethod = interfaceMethod;
    // The check runs after all fields are assigned, but the exception still prevents the object
    // from being returned.
    if (name == null || retType == null || params == null) {
      throw new NullPointerException();
    }
  }

  /** The class declaring the method. */
  public MyClass getDeclaringClass() {
    // Cached after the first success. A failed lookup by name returns null and leaves the field
    // unset, so a later call tries again.
    if (declaringClass == null) {
      if (method != null) {
        declaringClass = MyClass.getInstance(method.getDeclaringClass());
      } else if (ctor != null) {
        declaringClass = MyClass.getInstance(ctor.getDeclaringClass());
      } else {
        try {
          declaringClass = MyClass.getInstance(declaringClassName);
        } catch (ClassNotFoundException e) {
          return null;
        }
      }
    }
    return declaringClass;
  }

  /**
   * For each parameter whether its declared type is a type variable of a generic Java method,
   * so that the argument is cast; null when no parameter is one.
   */
  public boolean[] genericParameters() {
    // Built members have no reflected types and return null. Example: for foo(T, int) the result
    // is {true, false}; for foo(String, int) it is null.
    java.lang.reflect.Type[] t = method != null ? method.getGenericParameterTypes()
        : ctor != null ? ctor.getGenericParameterTypes() : null;
    if (t == null) {
      return null;
    }
    boolean[] ris = new boolean[t.length];
    boolean any = false;
    for (int i = 0; i < t.length; i++) {
      any |= ris[i] = t[i] instanceof java.lang.reflect.TypeVariable;
    }
    return any ? ris : null;
  }

  public boolean isDefault() {
    return isDefault;
  }
  
  public void setName(String s) {
    name = s;
  }

  public String getName() {
    if (name == null) {
      if (method != null) {
        name = method.getName();
      } else if (ctor != null) {
        name = ctor.getName();
      }
    }
    return name;
  }

  public MyClass getReturnType() {
    if (retType == null) {
      if (method != null) {
        retType = MyClass.getInstance(method.getReturnType());
      } else if (ctor != null) {
        // A constructor reports its declaring class as its return type.
        retType = MyClass.getInstance(ctor.getDeclaringClass());
      }
    }
    return retType;
  }

  public MyClass[] getParameterTypes() {
    // Built members always have params set, so only reflected members convert their Class array
    // here, once.
    if (params == null) {
      if (method != null) {
        Class[] p = method.getParameterTypes();
        params = new MyClass[p.length];
        for (int i = 0; i < params.length; i++) {
          params[i] = MyClass.getInstance(p[i]);
        }
      } else if (ctor != null) {
        Class[] p = ctor.getParameterTypes();
        params = new MyClass[p.length];
        for (int i = 0; i < params.length; i++) {
          params[i] = MyClass.getInstance(p[i]);
        }
      }
    }
    return params;
  }

  public MyClass[] getExceptionTypes() {
    if (exTypes == null) {
      if (method != null) {
        Class[] c = method.getExceptionTypes();
        exTypes = new MyClass[c.length];
        for (int i = 0; i < exTypes.length; i++) {
          exTypes[i] = MyClass.getInstance(c[i]);
        }
      } else if (ctor != null) {
        Class[] c = ctor.getExceptionTypes();
        exTypes = new MyClass[c.length];
        for (int i = 0; i < exTypes.length; i++) {
          exTypes[i] = MyClass.getInstance(c[i]);
        }
      }
    }
    return exTypes;
  }

  public int getModifiers() {
    // Without a reflected member and without a boxed value, the modifiers default to 0.
    if (modifiers == null) {
      if (method != null) {
        modifiers = new Integer(method.getModifiers());
      } else if (ctor != null) {
        modifiers = new Integer(ctor.getModifiers());
      }
      else {
        modifiers = new Integer(0);
      }
    }
    return modifiers.intValue();
  }

  public boolean isVarArgs() {
    return varArgs;
  }

  /**
   * Goes through getModifiers, so a reflected method has modifiers filled before the test.
   */
  public boolean isStatic() {
    return (getModifiers() & Modifier.STATIC) != 0;
  }

  public boolean same(Method m) {
    // Parameter types match only when assignable in both directions, meaning the same type; the
    // counts must match first. Return types are compared in the same way.
    if (name.equals(m.getName())) {
      MyClass args[] = getParameterTypes();
      Class cargs[] = m.getParameterTypes();
      if (args.length == cargs.length) {
        boolean sameParam = true;
        for (int i = 0; i < args.length; i++) {
          if (!args[i].isAssignableFrom(cargs[i])
              || !args[i].isAssignableTo(cargs[i])) {
            sameParam = false;
            break;
          }
        }
        if (sameParam) {
          MyClass mc = getReturnType();
          Class cc = m.getReturnType();
          if (mc.isAssignableFrom(cc) && mc.isAssignableTo(cc)) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  public boolean equals(Object obj) {
    return compareTo(obj) == 0;
  }

  /**
   * Orders by name, then by parameter count, then by the name of the first parameter type not
   * assignable both ways, then by return type name. Example: foo(int) against foo(int,String)
   * gives 1-2 = -1. A non-MyMethod argument always gives -1, so equals returns false for it.
   */
  public int compareTo(Object o) {
    if (!(o instanceof MyMethod)) {
      return -1;
    }
    MyMethod m = (MyMethod) o;
    int retval = name.compareTo(m.name);
    if (retval == 0) {
      MyClass args[] = getParameterTypes();
      MyClass largs[] = m.getParameterTypes();
      retval = args.length - largs.length;
      if (retval == 0) {
        boolean sameParamType = true;
        for (int i = 0; i < args.length; i++) {
          if (!args[i].isAssignableFrom(largs[i])
              || !args[i].isAssignableTo(largs[i])) {
            sameParamType = false;
            retval = args[i].getName().compareTo(largs[i].getName());
            break;
          }
        }
        if (sameParamType) {
          MyClass mc = getReturnType();
          MyClass mcm = m.getReturnType();
          if (!mc.isAssignableFrom(mcm) || !mc.isAssignableTo(mcm)) {
            retval = mc.getName().compareTo(mcm.getName());
          }
        }
      }
    }
    return retval;
  }

  public boolean isVelteraClassMethod() {
    // True only for a reflected Method declared directly by VelteraClass, not by a subclass.
    return method != null && method.getDeclaringClass() == VelteraClass.class;
  }

  public boolean same(MyMethod mm) {
    return compareTo(mm) == 0;
  }

  /**
   * Format: return type, two spaces, name, then the parameters separated by commas without spaces.
   * Example: types printing as int and String give "int  foo(int,String)".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(getReturnType().toString());
    sb.append(" ");
    sb.append(" " + getName());
    sb.append("(");
    MyClass[] args = getParameterTypes();
    if (args != null && args.length > 0) {
      int i;
      for (i = 0; i < args.length - 1; i++) {
        sb.append(args[i].toString());
        sb.append(",");
      }
      sb.append(args[i].toString());
    }
    sb.append(")");
    return sb.toString();
  }

}
