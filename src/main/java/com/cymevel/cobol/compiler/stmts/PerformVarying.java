/*
 * Models a PERFORM VARYING statement. The body block is fixed at construction, and each varying
 * clause (controlled data item, starting value, increment and condition) is added as one item
 * through addData. The after and before flags live on the data object, with the statement's
 * setters forwarding to it. Consumers read the body from getData and walk the clauses with
 * getNextDataItem.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.stmts.data.DataClassItem;
import com.cymevel.cobol.compiler.stmts.data.DataClassUnit;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.IntermediateCondition;

public class PerformVarying extends PerformInlineBase
{
    @Override
    public Statements getStatement() { return Statements.PERFORM_VARYING; }

    /**
     * Final and built in the constructor, since the body block must be supplied up front.
     */
    private final PerformVaryingData data;

    public PerformVarying(ISourceReference owner, CodeBlock performBody) {
        super(owner);
        data = new PerformVaryingData(performBody);
    }

    public void setAfter(boolean after) { data.setAfter(after); }
    public void setBefore(boolean before) { data.setBefore(before); }

    /**
     * All four parts are fixed when the clause is created; none can be replaced later because the
     * item's fields are final.
     */
    public PerformVaryingDataItem addData(AbstractOperand dataItem, AbstractOperand from, AbstractOperand increment,
                                          IntermediateCondition condition)
    {
        return data.addItem(new PerformVaryingDataItem(dataItem, from, increment, condition));
    }

    public PerformVaryingData getData() {
        return data;
    }

    /**
     * Static, unlike the nested data classes of the other statements, so it can be built without a
     * PerformVarying instance.
     */
    public static class PerformVaryingData extends DataClassUnit<PerformVaryingDataItem> {
        private final CodeBlock performBody;
        /**
         * Both flags start false and are independent; nothing here prevents both being set.
         */
        private boolean after = false;
        private boolean before = false;

        public PerformVaryingDataItem getNextDataItem() { return (PerformVaryingDataItem)getNextItem(); }

        public PerformVaryingData(CodeBlock performBody) {
            this.performBody = performBody;
        }

        public CodeBlock getPerformBody() { return performBody; }

        public boolean isAfter() { return after; }
        public void setAfter(boolean after) { this.after = after; }

        public boolean isBefore() { return before; }
        public void setBefore(boolean before) { this.before = before; }
    }

    public static class PerformVaryingDataItem extends DataClassItem {
        private final AbstractOperand dataItem;
        private final AbstractOperand from;
        private final AbstractOperand increment;
        private final IntermediateCondition condition;

        /**
         * The cast relies on clauses being chained only with other PerformVaryingDataItem objects,
         * as addData ensures.
         */
        public PerformVaryingDataItem getNextDataItem() { return (PerformVaryingDataItem)getNextItem(); }

        public PerformVaryingDataItem(AbstractOperand dataItem, AbstractOperand from, AbstractOperand increment,
                                      IntermediateCondition condition)
        {
            this.dataItem = dataItem;
            this.from = from;
            this.increment = increment;
            this.condition = condition;
        }

        public AbstractOperand getDataItem() { return dataItem; }
        public AbstractOperand getFrom() { return from; }
        public AbstractOperand getIncrement() { return increment; }
        public IntermediateCondition getCondition() { return condition; }
    }
}
