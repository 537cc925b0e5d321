/*
 * Represents a READ statement. Its file data keeps the read direction, an optional INTO operand, a
 * lock mode and an optional key. It turns the direction and lock mode into an opcode, and the
 * direction also decides whether the expected failure is an invalid key or an end condition.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.stmts.data.FileBaseData;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class Read extends AbstractStatement
{
    @Override
    public Statements getStatement() { return Statements.READ; }

    private final ReadData data = new ReadData();
    public ReadData getData() { return data; }

    public Read(ISourceReference owner) { super(owner); }

    public enum ReadType {
        Record,
        Next,
        Previous
    }

    public enum LockMode {
        None,
        WithLock,
        WithNoLock,
        WithKeptLock,
        WithIgnoreLock,
        WithWait
    }

    public class ReadData extends FileBaseData {
        /**
         * Defaults: Record direction, no INTO target, lock mode None and no key.
         */
        private ReadType readType = ReadType.Record;
        private AbstractOperand intoOperand = null;
        private LockMode lockMode = LockMode.None;
        private FileDeclaration.Key key = null;

        public ReadType getReadType() { return readType; }
        public void setReadType(ReadType readType) { this.readType = readType; }

        public AbstractOperand getIntoOperand() { return intoOperand; }
        public void setIntoOperand(AbstractOperand intoOperand) { this.intoOperand = intoOperand; }

        public LockMode getLockMode() { return lockMode; }
        public void setLockMode(LockMode lockMode) { this.lockMode = lockMode; }

        public FileDeclaration.Key getKey() { return key; }
        public void setKey(FileDeclaration.Key key) { this.key = key; }

        @Override
        public int getStandardOpcode() {
            // Each direction has its own opcode table. None, WITH IGNORE LOCK and WITH WAIT share
            // one value; WITH LOCK and WITH KEPT LOCK share another, which is one higher when the
            // file reports multiple record locking, so a record read gives 218, or 219 with
            // multiple locks. WITH NO LOCK has its own value.
            switch (getReadType()) {
                case Record:
                    switch (getLockMode()) {
                        case None:
                        case WithIgnoreLock:
                        case WithWait: return 246;
                        case WithLock:
                        case WithKeptLock:
                            if (getFile().isMultipleRecordLock()) return 219;
                            else return 218;
                        case WithNoLock: return 142;
                        default: return 127;
                    }
                case Next:
                    switch (getLockMode()) {
                        case None:
                        case WithIgnoreLock:
                        case WithWait: return 245;
                        case WithLock:
                        case WithKeptLock:
                            if (getFile().isMultipleRecordLock()) return 217;
                            else return 216;
                        case WithNoLock: return 141;
                        default: return 127;
                    }
                case Previous:
                    switch (getLockMode()) {
                        case None:
                        case WithIgnoreLock:
                        case WithWait: return 249;
                        case WithLock:
                        case WithKeptLock:
                            if (getFile().isMultipleRecordLock()) return 223;
                            else return 222;
                        case WithNoLock: return 140;
                        default: return 127;
                    }
            }
            // Every case above returns, so this line only satisfies Java's need for a return after
            // a switch without a default branch; a null read type throws before reaching it.
            return 127;
        }

        @Override
        public ExpectedFailure getExpectedFailure() {
            // Record reads expect an invalid-key failure; Next and Previous reads expect an end
            // condition.
            return getReadType() == ReadType.Record ? ExpectedFailure.InvalidKey : ExpectedFailure.AtEnd;
        }
    }
}
