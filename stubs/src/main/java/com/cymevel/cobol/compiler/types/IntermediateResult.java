package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.Operators;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for an intermediate result of the type system (see AbstractOperand): an operator
 * applied to its operand, computed by the code the missing emitter makes. Its size is not known
 * statically.
 */
public class IntermediateResult extends AbstractOperand {
    private final Operators operator;
    private final AbstractOperand operand;

    public IntermediateResult(Token token, Operators operator, AbstractOperand operand) {
        super(token);
        this.operator = operator;
        this.operand = operand;
    }

    public Operators getOperator() {
        return operator;
    }

    public AbstractOperand getOperand() {
        return operand;
    }

    @Override
    public int getStaticSize() {
        return 0;
    }

    @Override
    public String toString() {
        return (operator == Operators.NEG ? "-" : "+") + operand;
    }
}
