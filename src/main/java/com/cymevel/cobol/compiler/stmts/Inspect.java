/*
 * Holds a parsed INSPECT statement: a source operand plus three separate lists kept in a triplet,
 * with tallying items in the first slot, converting items in the second and replacing items in the
 * third. Each item is itself a unit of clauses added through addClause, and clauses are walked
 * with getNextClause. Size mismatches between paired operands are reported while the item and
 * clause objects are constructed.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.stmts.data.DataClassItem;
import com.cymevel.cobol.compiler.stmts.data.DataClassTriplet;
import com.cymevel.cobol.compiler.stmts.data.DataClassUnit;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class Inspect extends AbstractStatement {
  public Statements getStatement() {
    return Statements.INSPECT;
  }
  /**
   * Created in the constructor because it needs the source operand.
   */
  private final InspectData data;
  public AbstractOperand getSource() { return data.getSource(); }

  public TallyingItem getTallyingItem() { return data.getItem(); }

  public int getTallyingItemCount() { return data.getItemCount(); }

  public ConvertingItem getConvertingItem() { return data.getItem1(); }

  public ReplacingItem getReplacingItem() { return data.getItem2(); }

  public int getReplacingItemCount() { return data.getItem2Count(); }

  public Inspect(ISourceReference owner, AbstractOperand source) {
    super(owner);
    data = new InspectData(source);
  }

  /**
   * Each add method puts the new item in its own slot of the triplet and returns it, so the caller
   * can attach clauses to it.
   */
  public TallyingItem addTallyingItem(AbstractOperand tally) {
    return data.addItem(new TallyingItem(tally));
  }

  public ConvertingItem addConvertingItem(AbstractOperand from, AbstractOperand to) {
    return data.addItem1(new ConvertingItem(from, to));
  }

  public ReplacingItem addReplacingItem() {
    return data.addItem2(new ReplacingItem());
  }

  public class InspectData extends DataClassTriplet<TallyingItem, ConvertingItem, ReplacingItem> {
    private AbstractOperand source;

    public AbstractOperand getSource() {
      return source;
    }

    public InspectData(AbstractOperand source) {
      this.source = source;
    }
  }

  public class TallyingItem extends InspectItem {
    private final AbstractOperand tally;

    public AbstractOperand getTally() {
      return tally;
    }

    public TallyingItem(AbstractOperand tally) {
      this.tally = tally;
    }
  }

  public class ConvertingItem extends InspectItem {
    private final AbstractOperand from;
    private final AbstractOperand to;

    public AbstractOperand getFrom() {
      return from;
    }

    public AbstractOperand getTo() {
      return to;
    }

    public ConvertingItem(AbstractOperand from, AbstractOperand to) {
      // A static size of zero on either side skips the check; for example sizes 3 and 2 report
      // error 55 with both operands, while 3 and 0 pass.
      int fsize = from.getStaticSize();
      int tsize = to.getStaticSize();
      if (fsize != 0 && tsize != 0 && fsize != tsize)
        setError(55, from, to);
      this.from = from;
      this.to = to;
    }
  }

  public class ReplacingItem extends InspectItem {
  }

  /**
   * Shared by tallying, converting and replacing items so each can carry its own chain of clauses.
   */
  public abstract class InspectItem extends DataClassUnit<InspectItemClause> {
    public InspectItemClause getClause() {
      return getItem();
    }

    public InspectItemClause addClause(InspectItemClauseKind kind, AbstractOperand op1, AbstractOperand by) {
      return addItem(new InspectItemClause(kind, op1, by));
    }
  }

  public class InspectItemClause extends DataClassItem {
    private final InspectItemClauseKind kind;
    private final AbstractOperand operand;
    private final AbstractOperand by;
    private AbstractOperand afterDelimiter;
    private AbstractOperand beforeDelimiter;

    public InspectItemClause getNextClause() {
      return (InspectItemClause) getNextItem();
    }

    public InspectItemClauseKind getKind() {
      return kind;
    }

    public AbstractOperand getOperand() {
      return operand;
    }

    public AbstractOperand getBy() {
      return by;
    }

    public AbstractOperand getAfterDelimiter() {
      return afterDelimiter;
    }

    public void setAfterDelimiter(AbstractOperand afterDelimiter) {
      this.afterDelimiter = afterDelimiter;
    }

    public AbstractOperand getBeforeDelimiter() {
      return beforeDelimiter;
    }

    public void setBeforeDelimiter(AbstractOperand beforeDelimiter) {
      this.beforeDelimiter = beforeDelimiter;
    }

    /**
     * True only for a plain CHARACTERS clause with neither a BEFORE nor an AFTER delimiter.
     */
    public boolean isForCharacters() {
      return kind == InspectItemClauseKind.Characters && beforeDelimiter == null && afterDelimiter == null;
    }

    public InspectItemClause(InspectItemClauseKind kind, AbstractOperand operand, AbstractOperand by) {
      if (by != null) {
        // A clause without its own operand counts as size 1, so a BY operand of size 2 then
        // reports error 56 naming only the BY operand; with an operand present, a mismatch such as
        // 4 against 2 reports error 55 with both, and a zero size on either side skips the check.
        int s1 = operand != null ? operand.getStaticSize() : 1;
        int s2 = by.getStaticSize();
        if (s1 != 0 && s2 != 0 && s1 != s2) {
          if (operand == null) {
            setError(56, by);
          } else {
            setError(55, operand, by);
          }
        }
      }
      this.kind = kind;
      this.operand = operand;
      this.by = by;
    }
  }

  public static enum InspectItemClauseKind {
    Characters,
    All,
    Leading,
    Trailing,
    First
  }
}
