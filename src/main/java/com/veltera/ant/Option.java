package com.veltera.ant;

/**
 * One &lt;option value="..."/&gt; element inside the iscc task's &lt;options&gt;.
 */
public class Option {

    /**
     * Null until Ant sets it from the value attribute.
     */
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
