package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Programs;
import com.cymevel.cobol.compiler.Section;
import com.cymevel.cobol.compiler.ast.common.AstAccessMode;
import com.cymevel.cobol.compiler.ast.common.AstFileReference;
import com.cymevel.cobol.compiler.ast.common.AstKey;
import com.cymevel.cobol.compiler.ast.common.AstOrganization;
import com.cymevel.cobol.compiler.ast.statements.AstSelectStatement;
import com.cymevel.cobol.compiler.ast.statements.AstStartStatement;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.scope.ParagraphDeclaration;
import com.cymevel.cobol.compiler.scope.SectionDeclaration;
import com.cymevel.cobol.compiler.stmts.Start;
import com.cymevel.cobol.exceptions.COBOLCompilerException;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;
import org.junit.jupiter.api.Test;

import static com.cymevel.cobol.compiler.Programs.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * SELECT's clause checks, START's relation and procedure names, on trees built as the parser
 * would build them (the parser is a stand-in in this build).
 */
class AstStatementsTest {
    private static final String ILLEGAL = "Illegal ORGANIZATION/ACCESS/KEY combination";

    /**
     * Attaches children in the order given and returns the node, so a tree can be built in one
     * expression.
     */
    private static <T extends AstNode> T with(T node, AstNode... children) {
        for (AstNode child : children)
            node.addChild(child);
        return node;
    }

    /**
     * A reference carrying the file's name and already bound to the given declaration.
     */
    private static AstFileReference file(Collector c, FileDeclaration declaration) {
        final AstFileReference ref = new AstFileReference(c, token(0, declaration.getName()));
        ref.setFile(declaration);
        return ref;
    }

    /**
     * The -1 limit keeps trailing empty pieces, so a match at the very end still counts: "a,b,"
     * split on "," gives 3 pieces, 2 matches.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void selectChecksOrganizationAccessAndKeys() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        final Collector c = p.collector;
        final FileDeclaration f = c.declareFileSelect(token(0, "F"), "F");
        // Indexed, random, with a RECORD KEY, is a legal combination and gives no message.
        with(new AstSelectStatement(c, token(0, "SELECT")), file(c, f),
             new AstOrganization(c, token(398, "INDEXED")), new AstAccessMode(c, token(605, "RANDOM")),
             new AstKey(c, token(612, "RECORD"))).validate();
        assertEquals(FileDeclaration.Organization.Indexed, f.getOrganization());
        assertEquals(FileDeclaration.AccessMode.Random, f.getAccessMode());
        assertEquals(0, count(p.messages(), ILLEGAL), p.messages());

        final FileDeclaration g = c.declareFileSelect(token(0, "G"), "G");
        // The first ORGANIZATION stays and access defaults to sequential; the second ORGANIZATION
        // and the missing RECORD KEY each give one message.
        with(new AstSelectStatement(c, token(0, "SELECT")), file(c, g),
             new AstOrganization(c, token(398, "INDEXED")), new AstOrganization(c, token(624, "RELATIVE"))).validate();
        assertEquals(FileDeclaration.Organization.Indexed, g.getOrganization());
        assertEquals(FileDeclaration.AccessMode.Sequential, g.getAccessMode());
        // the second ORGANIZATION, and an indexed file without a RECORD KEY
        assertEquals(2, count(p.messages(), ILLEGAL), p.messages());

        // Declaring F again makes the next SELECT on it a duplicate, thrown as a critical error
        // rather than written as a message.
        c.declareFileSelect(token(0, "F"), "F");
        assertEquals("1,8: Critical error: User name F not unique", assertThrows(COBOLCompilerException.class,
            () -> with(new AstSelectStatement(c, token(0, "SELECT")), file(c, f)).validate()).getMessage());
    }

    @Test
    void startTakesItsRelationFromTheWords() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        final Collector c = p.collector;
        final FileDeclaration f = c.declareFileSelect(token(0, "F"), "F");
        // START is not allowed on line sequential files: validate reports it, yet walk still
        // builds the statement.
        f.setOrganization(FileDeclaration.Organization.LineSequential);
        // NOT and LESS arrive as separate words and must combine into NotLess.
        final AstStartStatement start = with(new AstStartStatement(c, token(0, "START")), file(c, f),
                                             new AstSymbol(c, token(516, "NOT")), new AstSymbol(c, token(458, "LESS")));
        start.validate();
        assertEquals(1, count(p.messages(), "Not allowed with LINE SEQUENTIAL files"), p.messages());

        start.walk();
        // walk appends the Start to the main code as its first statement.
        final Start s = (Start) c.getCode().getMain().get(0);
        assertSame(f, s.getData().getFile());
        assertEquals(Start.StartMode.NotLess, s.getData().getStartMode());
    }

    @Test
    void procedureNames() throws InvalidDirectiveException {
        final Programs p = new Programs("P");
        final Collector c = p.collector;
        // S1 spans 3 to 5; P1 is declared twice, once in S1 at 3 and once outside any section at
        // 7.
        final SectionDeclaration s1 = new SectionDeclaration("S1", new Section(3, 5));
        c.getScope().add(s1);
        c.getScope().add(new ParagraphDeclaration("P1", 3, s1));
        c.getScope().add(new ParagraphDeclaration("P1", 7, null));

        // The lookup ignores case, and a section yields its whole range.
        final AstProcedureName section = new AstProcedureName(c, token(0, "s1"));
        section.walk();
        assertEquals(3, section.getStart());
        assertEquals(5, section.getEnd());

        // OF S1 picks the P1 inside S1; a paragraph's range starts and ends at its own index.
        final AstProcedureName qualified = with(new AstProcedureName(c, token(0, "P1")), new AstOf(c, token(0, "S1")));
        qualified.walk();
        assertEquals(3, qualified.getStart());
        assertEquals(3, qualified.getEnd());

        final AstProcedureName ambiguous = new AstProcedureName(c, token(0, "P1"));
        ambiguous.walk();
        // Unqualified, P1 is ambiguous: the start is -1.
        assertEquals(-1, ambiguous.getStart());
        new AstProcedureName(c, token(0, "NOPE")).walk();
        // Each failed name gives exactly one message.
        assertEquals(1, count(p.messages(), "Procedure name P1 not unique"), p.messages());
        assertEquals(1, count(p.messages(), "Procedure name NOPE not declared"), p.messages());
    }
}
