package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Code;
import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.CompilerMessage;
import com.cymevel.cobol.compiler.CompilerMessageConstants;
import com.cymevel.cobol.compiler.Context;
import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.Scope;
import com.cymevel.cobol.compiler.stmts.CodeBlock;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

import java.util.ArrayList;
import java.util.List;

/*
 * STAND-IN for the base of the syntax tree's nodes, which only the missing parser builds (see
 * CobolParser): a node holds its program's collector, its token and its children in source order.
 * validate() and walk() go through the children; the helpers give the subclasses their children,
 * operands, scope and code, and report compiler messages through the program's console.
 */
public class AstNode {
    private final Collector collector;
    private final Token token;
    private final List<AstNode> children = new ArrayList<>();

    public AstNode(Collector collector, Token token) {
        this.collector = collector;
        this.token = token;
    }

    public Token getToken() {
        return token;
    }

    public Collector getCollector() {
        return collector;
    }

    public Context getContext() {
        return collector.getContext();
    }

    public Scope getScope() {
        return collector.getScope();
    }

    public Code getCode() {
        return collector.getCode();
    }

    /**
     * A node that may stand only once under its parent (e.g. one RECORD clause).
     */
    public boolean isUniqueNode() {
        return false;
    }

    /**
     * Appends a child; a second unique node of the same class is reported as a repeated clause.
     */
    public void addChild(AstNode child) {
        if (child.isUniqueNode() && findChild(child.getClass()) != null)
            consoleWrite(CompilerMessageConstants.REPEATED_PHRASE_OR_CLAUSE, child.getToken());
        children.add(child);
    }

    public List<AstNode> getChildren() {
        return children;
    }

    public int getChildrenCount() {
        return children.size();
    }

    public AstNode getChild(int index) {
        return children.get(index);
    }

    /**
     * The operand of the child at that index, which must be an operand node.
     */
    public AbstractOperand getChildOperand(int index) {
        return ((AstOperand) getChild(index)).getOperand();
    }

    /**
     * The first child of that class, or null.
     */
    public <T extends AstNode> T findChild(Class<T> type) {
        for (AstNode child : children) {
            if (type.isInstance(child))
                return type.cast(child);
        }
        return null;
    }

    /**
     * The child of that class, which stands at most once; null when there is none.
     */
    public <T extends AstNode> T getUniqueChild(Class<T> type) {
        return findChild(type);
    }

    /**
     * The child at that index when it is of that class; null when it is not, or there is none.
     */
    public <T extends AstNode> T tryGetChild(Class<T> type, int index) {
        if (index < 0 || index >= children.size())
            return null;
        AstNode child = children.get(index);
        return type.isInstance(child) ? type.cast(child) : null;
    }

    /**
     * Checks the node before the program is walked; here, the children in order.
     */
    public void validate() {
        for (AstNode child : children)
            child.validate();
    }

    /**
     * Turns the node into code; here, the children in order.
     */
    public void walk() {
        for (AstNode child : children)
            child.walk();
    }

    /**
     * Walks the children of a branch (e.g. INVALID KEY) into a block of their own.
     */
    protected CodeBlock walkAsBranch(AstNode branch) {
        CodeBlock block = getCode().openBlock(branch.getToken());
        try {
            for (AstNode child : branch.getChildren())
                child.walk();
        } finally {
            getCode().closeBlock();
        }
        return block;
    }

    /**
     * The block of the child of that class, or null when the node has none.
     */
    protected CodeBlock walkAsBranch(Class<? extends AstNode> type) {
        AstNode branch = findChild(type);
        return branch == null ? null : walkAsBranch(branch);
    }

    /**
     * Marks the operand as used as it stands (see AbstractOperand.denyPromotion); null passes.
     */
    protected AbstractOperand denyPromotion(AbstractOperand operand) {
        if (operand != null)
            operand.denyPromotion();
        return operand;
    }

    protected void consoleWrite(int id, ISourceReference where, Object... args) {
        getContext().getConsole().write(new CompilerMessage(id, where, args));
    }

    public static COBOLCompilerException unexpectedTokenException(Token token) {
        return new COBOLCompilerException(
            new CompilerMessage(CompilerMessageConstants.UNEXPECTED_TOKEN_FOUND, token).getFormattedMessage());
    }

    public static COBOLCompilerException userNameNotUniqueException(Token token) {
        return new COBOLCompilerException(
            new CompilerMessage(CompilerMessageConstants.USER_NAME_NOT_UNIQUE, token).getFormattedMessage());
    }

    @Override
    public String toString() {
        return token.image;
    }
}
