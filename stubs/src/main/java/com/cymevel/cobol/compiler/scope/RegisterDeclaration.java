package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.BuiltIn;
import com.cymevel.cobol.compiler.Magnitude;
import com.cymevel.cobol.compiler.memory.DataItem;

/*
 * STAND-IN for the declaration of a special register (RETURN-CODE, TALLY) in the scope model (see
 * DataItemDeclaration): a binary item of the given type, digits and size.
 */
public class RegisterDeclaration extends DataItemDeclaration {
    private final BuiltIn type;
    private final Magnitude magnitude;

    public RegisterDeclaration(String name, BuiltIn type, Magnitude magnitude, int size) {
        super(name, new DataItem(name, size), false);
        this.type = type;
        this.magnitude = magnitude;
    }

    public BuiltIn getType() {
        return type;
    }

    public Magnitude getMagnitude() {
        return magnitude;
    }
}
