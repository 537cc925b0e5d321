package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.Section;

/*
 * STAND-IN for a section name's declaration in the scope model, which is not in this tree (see
 * CobolParser): the name and the section of the code it names.
 */
public class SectionDeclaration {
    private final String name;
    private final Section section;

    public SectionDeclaration(String name, Section section) {
        this.name = name;
        this.section = section;
    }

    public String getName() {
        return name;
    }

    public Section getSection() {
        return section;
    }
}
