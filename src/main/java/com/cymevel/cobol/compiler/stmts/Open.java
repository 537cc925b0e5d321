/*
 * Represents an OPEN statement. The file data records the open mode, the sharing mode and the
 * REVERSED, NO REWIND and LOCK flags, and getStandardOpcode turns the mode and flags into an
 * opcode.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.stmts.data.FileBaseData;

public class Open extends AbstractStatement
{
    @Override
    public Statements getStatement() { return Statements.OPEN; }

    private final OpenData data = new OpenData();
    public OpenData getData() { return data; }

    public Open(ISourceReference owner) { super(owner); }

    public enum OpenMode {
        Input,
        Output,
        IO,
        Extend
    }

    public enum SharingMode {
        None,
        WithAllOther,
        WithNoOther,
        WithReadOnly
    }

    public class OpenData extends FileBaseData {
        private OpenMode openMode;
        /**
         * Sharing defaults to None; the open mode has no default and must be set before
         * getStandardOpcode runs, since switching on a null enum throws a NullPointerException.
         */
        private SharingMode sharingMode = SharingMode.None;
        private boolean reversed = false;
        private boolean withNoRewind = false;
        private boolean withLock = false;

        public OpenMode getOpenMode() { return openMode; }
        public void setOpenMode(OpenMode openMode) { this.openMode = openMode; }

        public SharingMode getSharingMode() { return sharingMode; }
        public void setSharingMode(SharingMode sharingMode) { this.sharingMode = sharingMode; }

        public void setReversed(boolean reversed) { this.reversed = reversed; }
        public boolean getReversed() { return reversed; }

        public void setWithNoRewind(boolean withNoRewind) { this.withNoRewind = withNoRewind; }
        public boolean getWithNoRewind() { return withNoRewind; }

        public void setWithLock(boolean withLock) { this.withLock = withLock; }
        public boolean getWithLock() { return withLock; }

        @Override
        public int getStandardOpcode() {
            // NO REWIND wins over REVERSED for input, giving 4 even when both are set; REVERSED
            // alone gives 8 and neither gives 0. Output checks only NO REWIND (5, otherwise 1).
            // Sharing mode and LOCK never change the result.
            switch (getOpenMode()) {
                case Input:
                    if (getWithNoRewind()) return 4;
                    else if (getReversed()) return 8;
                    else return 0;
                case Output:
                    if (getWithNoRewind()) return 5;
                    else return 1;
                case IO: return 2;
                case Extend: return 3;
                default: return 127;
            }
        }
    }
}
