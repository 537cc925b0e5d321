/*
 * Represents a START statement. Callers build the relational condition piece by piece:
 * setPartialNot marks a NOT, one of the comparison setters picks a mode that already folds in that
 * NOT, and setPartialOrEqualTo can widen the mode afterwards. getStandardOpcode then maps the key
 * and mode to an opcode.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.stmts.data.FileBaseData;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class Start extends AbstractStatement
{
    @Override
    public Statements getStatement() { return Statements.START; }

    private final StartData data = new StartData();
    public StartData getData() { return data; }

    public Start(ISourceReference owner) { super(owner); }

    public enum StartMode {
        First,
        Last,
        Equals,
        Less,
        NotLess,
        Greater,
        NotGreater
    }

    public class StartData extends FileBaseData {
        /**
         * Must be set before the comparison setter is called, because each setter reads it once
         * when choosing the mode.
         */
        private boolean partialNotOperator = false;
        private StartMode startMode;
        private FileDeclaration.Key key = null;
        private AbstractOperand size;

        public void setPartialNot() { partialNotOperator = true; }
        public void setPartialEqual() { startMode = StartMode.Equals; }

        public void setPartialLess() {
            startMode = partialNotOperator ? StartMode.NotLess : StartMode.Less;
        }

        public void setPartialLessOrEqualTo() {
            // NOT less-or-equal is the same as Greater, so the negated form maps there, and plain
            // less-or-equal maps to NotGreater.
            startMode = partialNotOperator ? StartMode.Greater : StartMode.NotGreater;
        }

        public void setPartialGreater() {
            startMode = partialNotOperator ? StartMode.NotGreater : StartMode.Greater;
        }

        public void setPartialGreaterOrEqualTo() {
            startMode = partialNotOperator ? StartMode.Less : StartMode.NotLess;
        }

        public void setPartialOrEqualTo() {
            // Folds an OR EQUAL into the mode already chosen: Less becomes NotGreater, and
            // NotGreater, the negated form, becomes Less. Equals, First and Last stay as they are,
            // and a mode that was never set makes the switch throw.
            switch (startMode) {
                case Less: startMode = StartMode.NotGreater; break;
                case NotLess: startMode = StartMode.Greater; break;
                case Greater: startMode = StartMode.NotLess; break;
                case NotGreater: startMode = StartMode.Less; break;
            }
        }

        public StartMode getStartMode() { return startMode; }
        public FileDeclaration.Key getKey() { return key; }
        public void setKey(FileDeclaration.Key key) { this.key = key; }
        public AbstractOperand getSize() { return size; }
        public void setSize(AbstractOperand size) { this.size = size; }

        @Override
        public int getStandardOpcode() {
            // No key given: plain start, independent of the mode
            if (getKey() == null)
                return 232;
            // First and Last give 127, the same value as an unmatched mode; a null mode with a key
            // present throws here.
            switch (getStartMode()) {
                case First: return 127;
                case Last: return 127;
                case Equals: return 233;
                case Less: return 254;
                case NotLess: return 235;
                case Greater: return 234;
                case NotGreater: return 255;
                default: return 127;
            }
        }

        @Override
        public ExpectedFailure getExpectedFailure() {
            return ExpectedFailure.InvalidKey;
        }
    }
}
