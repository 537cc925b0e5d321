/*
 * Represents one step of a field or property access on an object and renders it as Java source.
 * Steps link through prev, so a chain renders recursively from its first step, and each step
 * appends "." and its own member. propType (GET 0, SET 1, GET_OR_SET 2) chooses a getter or setter
 * name, and in data-division mode the "tmp" prefix marks some forms.
 */
package com.veltera.compiler;

public class SetGetProperty {
    static final String PREFIX = "tmp";
    static final int GET = 0;
    static final int SET = 1;
    static final int GET_OR_SET = 2;
    private VariableName obj;
    private int propType;
    private boolean isField;
    private String propertyName;
    private MyClass objType;
    private MyClass type;
    /**
     * When prev is set the text starts from the previous step, and obj is not used for output.
     */
    private SetGetProperty prev;

    public SetGetProperty(VariableName obj, MyClass objType, MyClass type, String name, int propType, boolean isField,
                          SetGetProperty prev) {
        this.obj = obj;
        this.type = type;
        this.objType = objType;
        this.propertyName = name;
        this.propType = propType;
        this.isField = isField;
        this.prev = prev;
    }

    public VariableName getObject() {
        return this.obj;
    }

    public int getPropType() {
        return this.propType;
    }

    public void setPropType(int propType) {
        this.propType = propType;
    }

    public boolean isField() {
        return this.isField;
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    public SetGetProperty getPrev() {
        return this.prev;
    }

    public MyClass getType() {
        return this.type;
    }

    public String getCode() {
        return getCode(false, false);
    }

    public String getCode(boolean datadiv, boolean isConstant) {
        StringBuffer sb = new StringBuffer();
        if (this.prev != null) {
            sb.append(this.prev.getCode(datadiv, isConstant));
        } else {
            // self or super receivers are qualified with objType's name, and a factory object is
            // written as its type's name.
            if (this.obj.isSelf() || this.obj.isSuper()) {
                sb.append(this.objType.getName());
                sb.append(".");
            }
            if (this.obj.isFactory()) {
                sb.append(this.obj.getType().getName());
            } else {
                sb.append(this.obj.getCode());
            }
        }
        sb.append(".");
        // Fields are written as the bare name with no call.
        if (this.isField) {
            sb.append(this.propertyName);
        } else {
            boolean isSet = this.propType == 1;

            boolean isGet = this.propType == 0;

            // Traced: GET gives tmpgetX, SET gives setX or tmpsetX when constant, and GET_OR_SET
            // gives setX or tmpgetX when constant; no parentheses are added here.
            if (datadiv) {
                if ((isGet) || (isConstant)) {
                    sb.append("tmp");
                }
                sb.append((isSet) || ((!isGet) && (!isConstant)) ? "set" : "get");

                sb.append(this.propertyName);
            } else {
                // Outside the data division SET gives tmpsetX with no call, while GET and
                // GET_OR_SET both give getX().
                if (isSet) {
                    sb.append("tmp");
                }
                sb.append(isSet ? "set" : "get");
                sb.append(this.propertyName);
                if (!isSet) {
                    sb.append("()");
                }
            }
        }
        return sb.toString();
    }
}
