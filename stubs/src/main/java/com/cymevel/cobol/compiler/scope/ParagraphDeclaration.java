package com.cymevel.cobol.compiler.scope;

/*
 * STAND-IN for a paragraph name's declaration in the scope model, which is not in this tree (see
 * CobolParser): the name, the paragraph's index in the code and its section (null outside one).
 */
public class ParagraphDeclaration {
    private final String name;
    private final int index;
    private final SectionDeclaration section;

    public ParagraphDeclaration(String name, int index, SectionDeclaration section) {
        this.name = name;
        this.index = index;
        this.section = section;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public SectionDeclaration getSection() {
        return section;
    }
}
