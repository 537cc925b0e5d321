/*
 * Represents an UNSTRING statement. A pair container holds delimiter items in its first list and
 * receiving INTO items in its second, while the source, POINTER and TALLYING operands and the two
 * overflow blocks sit as plain fields on the same data object. The statement's getters and setters
 * reach those fields directly, which Java allows because the data class is nested inside it.
 */
package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.Statements;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.stmts.data.DataClassItem;
import com.cymevel.cobol.compiler.stmts.data.DataClassPair;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class Unstring extends AbstractStatement {
  public Statements getStatement() {
    return Statements.UNSTRING;
  }

  private final UnstringData data = new UnstringData();

  public AbstractOperand getSource() {
    return data.source;
  }

  public void setSource(final AbstractOperand source) { data.source = source; }

  public DelimiterItem getDelimiterItem() {
    return data.getItem();
  }

  public int getDelimiterItemCount() { return data.getItemCount(); }

  public IntoItem getIntoItem() {
    return data.getItem1();
  }

  public int getIntoItemCount() {
    return data.getItem1Count();
  }

  public AbstractOperand getPointer() {
    return data.pointer;
  }

  public void setPointer(final AbstractOperand pointer) {
    data.pointer = pointer;
  }

  public AbstractOperand getTallying() {
    return data.tallying;
  }

  public void setTallying(final AbstractOperand tallying) { data.tallying = tallying; }

  public CodeBlock getOnOverflow() { return data.onOverflow; }

  public void setOnOverflow(final CodeBlock onOverflow) { data.onOverflow = onOverflow; }

  public CodeBlock getNotOnOverflow() { return data.notOnOverflow; }

  public void setNotOnOverflow(final CodeBlock notOnOverflow) { data.notOnOverflow = notOnOverflow; }

  public Unstring(ISourceReference owner) {
    super(owner);
  }

  /**
   * Delimiters go to the pair's first slot and INTO items to the second, matching the counts
   * returned by getDelimiterItemCount and getIntoItemCount.
   */
  public DelimiterItem addDelimiter(AbstractOperand delimiter, boolean isAll) {
    return data.addItem(new DelimiterItem(delimiter, isAll));
  }

  public IntoItem addInto(AbstractOperand into) {
    return data.addItem1(new IntoItem(into));
  }

  public class DelimiterItem extends DataClassItem {
    public final AbstractOperand delimiter;
    public final boolean isAll;

    /**
     * Uses Utils.as instead of a cast to convert the next item to a DelimiterItem.
     */
    public DelimiterItem getNextSource() { return Utils.as(DelimiterItem.class, getNextItem()); }

    public DelimiterItem(AbstractOperand delimiter, boolean isAll) {
      this.delimiter = delimiter;
      this.isAll = isAll;
    }
  }

  public class IntoItem extends DataClassItem {
    public final AbstractOperand operand;
    /**
     * Left unset by the constructor; these per-target delimiter and count operands are filled in
     * after the item is added.
     */
    public AbstractOperand delimiter;
    public AbstractOperand count;

    public IntoItem(AbstractOperand into) {
      this.operand = into;
    }
  }
  public class UnstringData extends DataClassPair<DelimiterItem, IntoItem> {
    private AbstractOperand source;
    private AbstractOperand pointer;
    private AbstractOperand tallying;
    public CodeBlock onOverflow;
    public CodeBlock notOnOverflow;

    public DelimiterItem addDelimiterItem(AbstractOperand delimiter, boolean isAll) {
      // Always adds to the enclosing statement's data object, the same one addDelimiter and
      // addInto use, rather than to the instance it is called on.
      return Unstring.this.data.addItem(new DelimiterItem(delimiter, isAll));
    }

    public IntoItem addIntoItem(AbstractOperand into) {
      return Unstring.this.data.addItem1(new IntoItem(into));
    }
  }
}
