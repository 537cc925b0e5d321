/*
 * Presents a single method, held in method, as a type, so that a method reference can be matched
 * against a functional interface and written out as Java lambda source. Almost every type query
 * answers false, null or an empty array, which makes it an opaque type. The checks with real
 * content are the isAssignableTo overloads, which compare the target's single abstract method with
 * the held method, and getCode, which writes the lambda text.
 */
package com.veltera.compiler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class LambdaExpression extends MyClass {
  final MyMethod method;
  
  LambdaExpression(MyMethod method) {
    this.method = method;
  }
  
  /**
   * For example, method foo declared in class A gives "->A.foo".
   */
  static String getName(MyMethod method) {
    return "->" + method.declaringClassName + "." + method.getName();
  }
  
  @Override
  public String getName() {
    return getName(method);
  }
  
  @Override
  public String getName(boolean fullName) {
    return getName();
  }
  
  @Override
  public MyMethod[] getConstructors() {
    return new MyMethod[0];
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
  public MyMethod[] getMethods(boolean publicOnly) {
    return new MyMethod[0];
  }
  
  @Override
  public MyField[] getFields(boolean publicOnly) {
    return new MyField[0];
  }
  
  @Override
  public MyField getField(String name, boolean publicOnly) throws NoSuchFieldException {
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
  public boolean isPrimitive() {
    return false;
  }
  
  @Override
  public boolean isAssignableFrom(Class clazz) {
    return false;
  }
  
  @Override
  public boolean isAssignableFrom(Class clazz, boolean callByValue) {
    return false;
  }
  
  @Override
  public boolean isAssignableFrom(MyClass clazz) {
    return false;
  }
  
  @Override
  public boolean isAssignableFrom(MyClass clazz, boolean callByValue) {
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
  
  @Override
  public boolean isAssignableTo(MyClass receiverClass, boolean callByValue) {
    return isAssignableTo(receiverClass);
  }
  
  /**
   * The target must supply a functional method whose return type, parameter types and exception
   * types equal the held method's, position by position, so the order of exceptions matters and a
   * different count fails at once. A LambdaExpression target never matches, because its
   * getFunctionalMethod returns null.
   */
  @Override
  public boolean isAssignableTo(MyClass clazz) {
    MyMethod fm = clazz.getFunctionalMethod();
    if (fm == null || !fm.getReturnType().equals(method.getReturnType())) {
      return false;
    } else {
      MyClass[] params1 = fm.getParameterTypes();
      MyClass[] params2 = method.getParameterTypes();
      if (params1.length != params2.length) {
        return false;
      } else {
        for (int i = 0; i < params1.length; i++) {
          if (!params1[i].equals(params2[i])) {
            return false;
          }
        }
        MyClass[] exc1 = fm.getExceptionTypes();
        MyClass[] exc2 = method.getExceptionTypes();
        if (exc1.length != exc2.length) {
          return false;
        } else {
          for (int i = 0; i < exc1.length; i++) {
            if (!exc1[i].equals(exc2[i])) {
              return false;
            }
          }
          return true;
        }
      }
    }
  }
  
  @Override
  public MyMethod getFunctionalMethod() {
    return null;
  }
  
  /**
   * Works on a reflected Class: only an interface can match, and its functional method is the one
   * method that is neither static nor default among those returned by getMethods. Types are
   * compared by name, since one side is a Class and the other a MyClass.
   */
  @Override
  public boolean isAssignableTo(Class clazz) {
    if (clazz.isInterface()) {
      Method[] methods = clazz.getMethods();
      Method fm = null;
      for (int i = 0; i < methods.length; i++) {
        Method m = methods[i];
        // A second candidate means more than one abstract method, so the interface is not
        // functional; no candidate at all leaves fm null and the method falls through to false.
        if ((m.getModifiers() & Modifier.STATIC) == 0 && !MyMethod.isDefault(m)) {
          if (fm != null) {
            // There are multiple methods that are neither static nor default
            // methods --> it's not a functional interface
            return false;
          }
          fm = m;
        }
      }
      /**
       * Now we have to check if the return types of both methods are equal, 
       * as well as the parameter and exception types.
       */
      if (fm != null) {
        if (fm.getReturnType().getName().equals(method.getReturnType().getName())) {
          Class[] params1 = fm.getParameterTypes();
          MyClass[] params2 = method.getParameterTypes();
          if (params1.length != params2.length) {
            return false;
          } else {
            for (int i = 0; i < params1.length; i++) {
              if (!params1[i].getName().equals(params2[i].getName())) {
                return false;
              }
            }
            Class[] exc1 = fm.getExceptionTypes();
            MyClass[] exc2 = method.getExceptionTypes();
            if (exc1.length != exc2.length) {
              return false;
            } else {
              for (int i = 0; i < exc1.length; i++) {
                if (!exc1[i].getName().equals(exc2[i].getName())) {
                  return false;
                }
              }
              return true;
            }
          }
        } else {
          return false;
        }
      }
    }
    return false;
  }
  
  @Override
  public boolean isClass(Class clazz) {
    return false;
  }
  
  @Override
  public boolean isArray() {
    return false;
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
  
  /**
   * Whether it counts as public comes from the held method's modifiers, not from any class.
   */
  @Override
  public boolean isPublic() {
    return Modifier.isPublic(method.getModifiers());
  }
  
  @Override
  public boolean isClassAccessible(MyClass clazz) {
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
   * Builds a lambda with parameters named arg0, arg1 and so on that forwards them to the method,
   * called through the prefix pre. For example, int foo(int, String) with pre "obj." gives "(int
   * arg0, String arg1) -> { return obj.foo(arg0, arg1); }"; for a void method "return " is left
   * out.
   */
  public String getCode(String pre) {
    StringBuffer sb = new StringBuffer();
    sb.append("(");
    MyClass[] types = method.getParameterTypes();
    for (int i = 0; i < types.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(types[i].getName());
      sb.append(" arg");
      sb.append(i);
    }
    sb.append(") -> { ");
    if (!"void".equals(method.getReturnType().getName())) {
      sb.append("return ");
    }
    sb.append(pre);
    sb.append(method.getName());
    sb.append("(");
    for (int i = 0; i < types.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append("arg");
      sb.append(i);
    }
    sb.append("); }");
    return sb.toString();
  }
}
