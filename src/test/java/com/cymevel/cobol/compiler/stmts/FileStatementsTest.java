package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.Programs;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.memory.DataItem;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.stmts.data.FileBaseData.ExpectedFailure;
import com.cymevel.cobol.compiler.types.DataItemReference;
import org.junit.jupiter.api.Test;

import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The runtime opcodes of OPEN, READ and START, and START's relation built word by word.
 */
class FileStatementsTest {
    private static final Token AT = Programs.token(0, "F");

    /**
     * A key on a 4-byte item K, so START has a key to use.
     */
    private static FileDeclaration.Key key(FileDeclaration file) {
        return file.createKey(new DataItemReference(AT, new DataItemDeclaration("K", new DataItem("K", 4), false)));
    }

    /**
     * Builds a START on a keyed file, applies the relation words in order and returns the
     * resulting opcode.
     */
    private static int start(Consumer<Start.StartData> relation) {
        final Start.StartData data = new Start(AT).getData();
        data.setKey(key(new FileDeclaration("F", AT)));
        relation.accept(data);
        return data.getStandardOpcode();
    }

    @Test
    void startRelations() {
        final Start.StartData noKey = new Start(AT).getData();
        // Without a key START still has a relation and an opcode of its own.
        noKey.setPartialLess();
        assertEquals(232, noKey.getStandardOpcode());

        assertEquals(233, start(Start.StartData::setPartialEqual));
        assertEquals(234, start(Start.StartData::setPartialGreater));
        assertEquals(255, start(Start.StartData::setPartialLessOrEqualTo));
        // NOT followed by LESS must give the same opcode as GREATER with OR EQUAL below.
        assertEquals(235, start(d -> { d.setPartialNot(); d.setPartialLess(); }));
        assertEquals(254, start(d -> { d.setPartialNot(); d.setPartialGreaterOrEqualTo(); }));
        // GREATER OR EQUAL, and NOT GREATER OR EQUAL (= LESS)
        assertEquals(235, start(d -> { d.setPartialGreater(); d.setPartialOrEqualTo(); }));
        // Three separate words must give the same opcode as NOT with the combined setter.
        assertEquals(254, start(d -> { d.setPartialNot(); d.setPartialGreater(); d.setPartialOrEqualTo(); }));
    }

    @Test
    void readOpcodesFollowTypeLockAndRecordLocking() {
        final FileDeclaration file = new FileDeclaration("F", AT);
        final Read.ReadData data = new Read(AT).getData();
        data.setFile(file);
        // A read with no type or lock set gives 246 and fails on INVALID KEY.
        assertEquals(246, data.getStandardOpcode());
        assertEquals(ExpectedFailure.InvalidKey, data.getExpectedFailure());

        data.setReadType(Read.ReadType.Next);
        data.setLockMode(Read.LockMode.WithKeptLock);
        // NEXT with a kept lock changes the opcode and the expected failure to AT END.
        assertEquals(216, data.getStandardOpcode());
        file.setMultipleRecordLock(true);
        // The file's locking flag is read at each call, so setting it after setFile still changes
        // the opcode.
        assertEquals(217, data.getStandardOpcode());
        assertEquals(ExpectedFailure.AtEnd, data.getExpectedFailure());

        data.setReadType(Read.ReadType.Previous);
        data.setLockMode(Read.LockMode.WithNoLock);
        // PREVIOUS with NO LOCK has an opcode of its own.
        assertEquals(140, data.getStandardOpcode());
    }

    @Test
    void openOpcodes() {
        final Open.OpenData data = new Open(AT).getData();
        data.setOpenMode(Open.OpenMode.Input);
        data.setReversed(true);
        // The opcode is worked out from the current mode and flags at each call, so each later
        // change alters it.
        assertEquals(8, data.getStandardOpcode());
        data.setWithNoRewind(true);
        assertEquals(4, data.getStandardOpcode());
        data.setOpenMode(Open.OpenMode.Output);
        assertEquals(5, data.getStandardOpcode());
        data.setOpenMode(Open.OpenMode.Extend);
        assertEquals(3, data.getStandardOpcode());
    }
}
