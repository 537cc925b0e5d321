/*
 * Handles the START statement on a file. validate accepts only Indexed or Relative files and
 * checks the optional key reference against the file. walk copies the relation symbols, file, key,
 * size and the invalid-key branches into a Start statement in child order, then appends the
 * statement to the code.
 */
package com.cymevel.cobol.compiler.ast.statements;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstFileKeyReference;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.ast.AstSymbol;
import com.cymevel.cobol.compiler.ast.common.AstFileReference;
import com.cymevel.cobol.compiler.ast.common.AstInvalidKey;
import com.cymevel.cobol.compiler.ast.common.AstNotInvalidKey;
import com.cymevel.cobol.compiler.ast.common.AstSize;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.stmts.Start;

public class AstStartStatement extends AstAbstractFileIOStatement {
  public AstStartStatement(Collector collector, Token token) {
    super(collector, token);
  }

  @Override
  public void validate() {
    AstFileReference fileReference = findChild(AstFileReference.class);

    // Any other organization reports diagnostic 72 with the organization's description; a missing
    // key reference is skipped without a report.
    switch (fileReference.getFile().getOrganization()) {
      case Indexed:
      case Relative: {
        AstFileKeyReference key = findChild(AstFileKeyReference.class);
        if (key != null) key.validate(fileReference.getFile());
        break;
      }
      default:
        consoleWrite(
            72, getToken(),
            fileReference.getFile().getOrganization().getDescription());
    }
  }

  @Override
  public void walk() {
    Start startStatement = new Start(getToken());

    for (AstNode child : getChildren()) {
      if (child instanceof AstSymbol) {
        Token symbolToken = child.getToken();

        // Each relation symbol sets one partial flag on the data, and some pairs of token kinds
        // set the same flag; unlisted kinds are ignored.
        switch (symbolToken.kind) {
          case 516:
            startStatement.getData().setPartialNot();
            break;

          case 311:
          case 889:
            startStatement.getData().setPartialEqual();
            break;

          case 378:
          case 888:
            startStatement.getData().setPartialGreater();
            break;

          case 544:
            startStatement.getData().setPartialOrEqualTo();
            break;

          case 887:
            startStatement.getData().setPartialGreaterOrEqualTo();
            break;

          case 458:
          case 886:
            startStatement.getData().setPartialLess();
            break;

          case 885:
            startStatement.getData().setPartialLessOrEqualTo();
            break;

          default:
            break;
        }
      } else if (child instanceof AstFileReference) {
        AstFileReference fileReference = ((AstFileReference) child);
        startStatement.getData().setFile(fileReference.getFile());
      } else if (child instanceof AstFileKeyReference) {
        // The key reference is walked first and its key is copied into the data afterwards.
        child.walk();
        AstFileKeyReference fileKeyReference = (AstFileKeyReference) child;
        startStatement.getData().setKey(fileKeyReference.getKey());
      } else if (child instanceof AstSize) {
        startStatement.getData().setSize(child.getChildOperand(0));
      } else if (child instanceof AstInvalidKey) {
        // Each branch is walked as its own body: the invalid-key branch becomes the fail body and
        // the not-invalid branch the success body.
        startStatement.getData().setFailBody(walkAsBranch(child));
      } else if (child instanceof AstNotInvalidKey) {
        startStatement.getData().setSuccessBody(walkAsBranch(child));
      }
    }

    getCode().addStatement(startStatement);
  }
}
