/*
 * Models an EVALUATE statement as a chain of sections, each pairing a list of conditions with the
 * code block to run. Callers create sections through addSection, fill each with addSectionItem and
 * attach a block with setCodeBlock. Sections and their items are later walked with getNextSection
 * and getNextSectionItem.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.stmts.data.DataClassItem;
import com.cymevel.cobol.compiler.stmts.data.DataClassUnit;
import com.cymevel.cobol.compiler.types.IntermediateCondition;

public class Evaluate extends AbstractStatement
{
    @Override
    public Statements getStatement() { return Statements.EVALUATE; }

    private final EvaluateData data = new EvaluateData();
    public EvaluateData getData() { return data; }

    public Evaluate(ISourceReference owner) { super(owner); }

    /**
     * Sections are inner classes tied to this statement, so they are created here and added to the
     * data unit in one step.
     */
    public Section addSection() { return data.addItem(new Section()); }

    public class EvaluateData extends DataClassUnit<Section> {}

    public class Section extends DataClassUnit<SectionItem> {
        private CodeBlock codeBlock;

        public void setCodeBlock(CodeBlock codeBlock) { this.codeBlock = codeBlock; }
        public CodeBlock getCodeBlock() { return codeBlock; }

        public SectionItem addSectionItem(IntermediateCondition condition) { return addItem(new SectionItem(condition)); }
        /**
         * The cast holds because the unit's item type is Section.
         */
        public Section getNextSection() { return (Section)getNextItem(); }
    }

    public class SectionItem extends DataClassItem {
        private final IntermediateCondition condition;
        public IntermediateCondition getCondition() { return condition; }
        public SectionItem(final IntermediateCondition condition) { this.condition = condition; }
        public SectionItem getNextSectionItem() { return (SectionItem)getNextItem(); }
    }
}
