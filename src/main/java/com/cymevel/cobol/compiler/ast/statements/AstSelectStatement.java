/*
 * Turns the clauses of a SELECT entry into settings on the file's FileDeclaration, in two passes
 * over the same child nodes. validate walks the children in order and records the optional state,
 * assign flags and device, reserve count, organization, access mode, locking, padding, record
 * delimiter, sharing and split-key names. It then fills in defaults and reports organization,
 * access and key combinations that do not agree. validateAfterDataDivision runs later, once data
 * items can be resolved, and attaches assign targets, prime and alternate keys and file status
 * items. Both passes and every helper share the file field, so every clause that writes to the
 * file must follow the file reference in child order.
 */
package com.cymevel.cobol.compiler.ast.statements;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.IOperand;
import com.cymevel.cobol.compiler.ast.AstAbstractDataItemReference;
import com.cymevel.cobol.compiler.ast.AstDataName;
import com.cymevel.cobol.compiler.ast.AstLazyDataItemReference;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.ast.AstOperand;
import com.cymevel.cobol.compiler.ast.AstSimpleDataItemReference;
import com.cymevel.cobol.compiler.ast.AstUnsignedInteger;
import com.cymevel.cobol.compiler.ast.common.AstAccessMode;
import com.cymevel.cobol.compiler.ast.common.AstAssign;
import com.cymevel.cobol.compiler.ast.common.AstDuplicates;
import com.cymevel.cobol.compiler.ast.common.AstFileReference;
import com.cymevel.cobol.compiler.ast.common.AstFileStatus;
import com.cymevel.cobol.compiler.ast.common.AstKey;
import com.cymevel.cobol.compiler.ast.common.AstKeyAlternate;
import com.cymevel.cobol.compiler.ast.common.AstLockMode;
import com.cymevel.cobol.compiler.ast.common.AstOptional;
import com.cymevel.cobol.compiler.ast.common.AstOrganization;
import com.cymevel.cobol.compiler.ast.common.AstPadding;
import com.cymevel.cobol.compiler.ast.common.AstRecordDelimiter;
import com.cymevel.cobol.compiler.ast.common.AstReserve;
import com.cymevel.cobol.compiler.ast.common.AstSharing;
import com.cymevel.cobol.compiler.ast.common.AstSplitKey;
import com.cymevel.cobol.compiler.ast.common.AstSuppress;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.scope.SplitKeyDeclaration;
import com.cymevel.cobol.compiler.types.DataItemReference;

import java.util.ArrayList;
import java.util.List;

public class AstSelectStatement extends AstNode {
  /**
   * Set when validate reaches the file reference child and null until then; every later clause,
   * both key helpers and validateAfterDataDivision write through it.
   */
  private FileDeclaration file;

  /**
   * Returns null if validate has not yet processed the file reference child.
   */
  public FileDeclaration getFile() {
    return file;
  }

  public AstSelectStatement(Collector collector, Token token) {
    super(collector, token);
  }

  @Override
  public void validate() {
    // Only an AstKey child sets this; an Indexed file that has only alternate keys is still
    // reported after the loop.
    boolean hasPrimeKey = false;
    AstNode currentNode;
    getCollector().getContext();
    // Organization implied by the last key clause seen, so a later key clause overwrites an
    // earlier one; it is compared with the final organization after the loop.
    FileDeclaration.Organization keyOrganization = null;

    // Kept in a local because this clause can be seen before the file is known; it is copied onto
    // the file at the file reference and stays null when no optional clause appears.
    FileDeclaration.Optional optionalClause = null;

    for (int i = 0; i < getChildren().size(); i++) {
      currentNode = getChild(i);

      if (currentNode instanceof AstOptional) {
        Token optionalToken = currentNode.getChild(0).getToken();
        switch (optionalToken.kind) {
          case 516:
            optionalClause = FileDeclaration.Optional.NotOptional;
            break;
          case 542:
            optionalClause = FileDeclaration.Optional.Optional;
            break;
          default:
            throw unexpectedTokenException(optionalToken);
        }
      } else if (currentNode instanceof AstFileReference) {
        file = ((AstFileReference) currentNode).getFile();

        // A file already named by an earlier SELECT throws, which stops validation of this
        // statement instead of only reporting a diagnostic.
        if (file.getIsSelectDuplicate()) {
          throw userNameNotUniqueException(currentNode.getToken());
        }

        file.setOptional(optionalClause);
      } else if (currentNode instanceof AstAssign) {
        // Assign children are read by position: an optional dynamic or external marker, then an
        // optional device token, and each match advances storageIndex. Example: a dynamic marker
        // followed by a disk token sets dynamic from index 0 and Disk from index 1. A child with
        // no token, or with a token kind not listed, leaves the flags and device unchanged; the
        // operands are collected as targets in validateAfterDataDivision.
        int storageIndex = 0;
        AstNode storageNode = currentNode.getChild(storageIndex);

        if (storageNode.getToken() != null) {
          switch (storageNode.getToken().kind) {
            case 257:
              file.getAssign().setDynamic(true);
              storageIndex++;
              break;
            case 336:
              file.getAssign().setExternal(true);
              storageIndex++;
              break;
          }
        }

        AstNode storageDevice = currentNode.getChild(storageIndex);

        if (storageDevice.getToken() != null) {
          switch (storageDevice.getToken().kind) {
            // Two different token kinds both select Disk.
            case 246:
            case 366:
              file.getAssign().setDevice(FileDeclaration.Device.Disk);
              storageIndex++;
              break;
            case 440:
              file.getAssign().setDevice(FileDeclaration.Device.Keyboard);
              storageIndex++;
              break;
            case 464:
              file.getAssign().setDevice(FileDeclaration.Device.LineAdvancing);
              storageIndex++;
              break;
            case 578:
              file.getAssign().setDevice(FileDeclaration.Device.Printer);
              storageIndex++;
              break;
            case 579:
              file.getAssign().setDevice(FileDeclaration.Device.Printer1);
              storageIndex++;
              break;
            case 248:
              file.getAssign().setDevice(FileDeclaration.Device.Display);
              storageIndex++;
              break;
            case 620:
              file.getAssign().setDevice(FileDeclaration.Device.MultipleReel);
              storageIndex++;
              break;
            case 807:
              file.getAssign().setDevice(FileDeclaration.Device.MultipleUnit);
              storageIndex++;
              break;
          }
        }
      } else if (currentNode instanceof AstReserve) {
        AstNode zeroOrNumber = currentNode.getChild(0);

        // One token kind means zero reserve areas; any other child is cast to AstUnsignedInteger,
        // so a child of another node type fails with a cast exception.
        if (zeroOrNumber.getToken().kind == 510) {
          file.setReserveAreas(0);
        } else {
          file.setReserveAreas(((AstUnsignedInteger) zeroOrNumber).getValue());
        }
      } else if (currentNode instanceof AstKey) {
        hasPrimeKey = true;

        // The primary key's organization comes from the key node's own token, not from a child; an
        // unlisted kind throws.
        Token primaryToken = currentNode.getToken();
        switch (primaryToken.kind) {
          case 624:
            keyOrganization = FileDeclaration.Organization.Relative;
            break;
          case 612:
            keyOrganization = FileDeclaration.Organization.Indexed;
            break;
          default:
            throw unexpectedTokenException(primaryToken);
        }
      } else if (currentNode instanceof AstKeyAlternate) {
        // An alternate key accepts only one token kind, and that kind always implies Indexed.
        Token alternateToken = currentNode.getToken();
        switch (alternateToken.kind) {
          case 29:
            keyOrganization = FileDeclaration.Organization.Indexed;
            break;
          default:
            throw unexpectedTokenException(alternateToken);
        }
      } else if (currentNode instanceof AstOrganization) {
        Token organizationToken = currentNode.getToken();
        switch (organizationToken.kind) {
          // Each accepted token goes through setOrganization, which reports a conflicting second
          // clause instead of overwriting the first.
          case 464:
            setOrganization(currentNode, FileDeclaration.Organization.LineSequential);
            break;

          case 692:
            setOrganization(currentNode, FileDeclaration.Organization.Sequential);
            break;

          case 624:
            setOrganization(currentNode, FileDeclaration.Organization.Relative);
            break;

          case 398:
            setOrganization(currentNode, FileDeclaration.Organization.Indexed);
            break;

          case 612:
            setOrganization(currentNode, FileDeclaration.Organization.RecordSequential);
            break;

          case 70:
            setOrganization(currentNode, FileDeclaration.Organization.BinarySequential);
            break;

          default:
            throw unexpectedTokenException(organizationToken);
        }
      } else if (currentNode instanceof AstAccessMode) {
        Token accessToken = currentNode.getToken();
        // Access clauses also go through a helper, so the first access mode seen wins.
        switch (accessToken.kind) {
          case 692:
            setAccessMode(currentNode, FileDeclaration.AccessMode.Sequential);
            break;
          case 605:
            setAccessMode(currentNode, FileDeclaration.AccessMode.Random);
            break;
          case 257:
            setAccessMode(currentNode, FileDeclaration.AccessMode.Dynamic);
            break;
          default:
            throw unexpectedTokenException(accessToken);
        }
      } else if (currentNode instanceof AstLockMode) {
        // The lock keyword is the clause's first child, and its optional modifier is that
        // keyword's own first child, two levels below the clause.
        AstNode lockMode = currentNode.getChild(0);

        Token lockModeToken = lockMode.getToken();
        switch (lockModeToken.kind) {
          case 480:
            file.setLockMode(FileDeclaration.LockMode.Manual);
            break;
          case 49:
            file.setLockMode(FileDeclaration.LockMode.Automatic);
            break;
          case 326:
            file.setLockMode(FileDeclaration.LockMode.Exclusive);
            break;
          default:
            throw unexpectedTokenException(lockModeToken);
        }

        if (lockMode.getChildrenCount() > 0) {
          AstNode lockModeOption = lockMode.getChild(0);
          Token lockModeOptionToken = lockModeOption.getToken();

          switch (lockModeOptionToken.kind) {
            // Two token kinds both enable multiple-record locking, a third is accepted with no
            // effect, and a fourth enables rollback.
            case 494:
            case 615:
              file.setMultipleRecordLock(true);
              break;
            case 612:
              // Do nothing
              break;
            case 661:
              file.setWithRollback(true);
              break;
            default:
              throw unexpectedTokenException(lockModeOptionToken);
          }
        }
      } else if (currentNode instanceof AstPadding) {
        // The padding child must be an AstOperand; its operand becomes the padding character.
        file.setPaddingCharacter(((AstOperand) currentNode.getChild(0)).getOperand());
      } else if (currentNode instanceof AstRecordDelimiter) {
        AstNode delimiterSpecifier = currentNode.getChild(0);
        // An operand is stored as a custom record delimiter; otherwise only one keyword is
        // accepted and selects the standard delimiter, and any other token throws.
        if (delimiterSpecifier instanceof AstOperand) {
          file.setRecordDelimiter(((AstOperand) delimiterSpecifier).getOperand());
        } else if (delimiterSpecifier.getToken().kind == 728){
          file.setStandardRecordDelimiter(true);
        } else {
          throw unexpectedTokenException(delimiterSpecifier.getToken());
        }
      } else if (currentNode instanceof AstSharing) {
        // One token kind selects no sharing with other users and another selects sharing with all
        // of them; any other kind throws.
        Token shareToken = currentNode.getChild(0).getToken();
        switch (shareToken.kind) {
          case 510:
            file.setSharingMode(FileDeclaration.SharingMode.WithNoOther);
            break;
          case 18:
            file.setSharingMode(FileDeclaration.SharingMode.WithAllOthers);
            break;
            default: throw unexpectedTokenException(shareToken);
        }
      }
      // Runs after the chain above for both kinds of key, so split-key names are registered during
      // validate, before validateAfterDataDivision builds the keys. When storeSplitKey returns
      // false, diagnostic 42 is reported with the name.
      if (currentNode instanceof AstKey || currentNode instanceof AstKeyAlternate) {
        AstDataName splitKey = tryGetSplitKeyNameFromNode(currentNode);
        if (splitKey != null) {
          if (!file.storeSplitKey(getScope().normalize(splitKey.getDataName()))) {
            consoleWrite(42, splitKey.getToken(), splitKey.getDataName());
          }
        }

      }
    }

    // A missing or Undefined organization defaults to Sequential before the key checks, so a
    // relative primary key on a file with no organization clause compares Relative with Sequential
    // and reports diagnostic 35.
    if (file.getOrganization() == null
        || file.getOrganization() == FileDeclaration.Organization.Undefined) {
      file.setOrganization(FileDeclaration.Organization.Sequential);
    }

    if (keyOrganization != null) {
      if (file.getOrganization() != keyOrganization) {
        consoleWrite(35, getToken());
      }
    }

    // Checked separately, because an alternate key can set keyOrganization to Indexed without a
    // prime key.
    if (!hasPrimeKey && file.getOrganization() == FileDeclaration.Organization.Indexed) {
      consoleWrite(35, getToken());
    }

    // The access mode defaults to Sequential only after the organization checks, so the final
    // combination check sees both defaults.
    if (file.getAccessMode() == null) {
      file.setAccessMode(FileDeclaration.AccessMode.Sequential);
    }

    if (!file.checkOrganizationAccessKeyCombination()) {
      consoleWrite(35, getToken());
    }
  }

  /**
   * The first access clause sets the mode; a later clause with a different mode reports diagnostic
   * 35 at its own token, and a repeat of the same mode is silent.
   */
  private void setAccessMode(AstNode currentNode, FileDeclaration.AccessMode accessMode) {
    if (file.getAccessMode() == null) {
      file.setAccessMode(accessMode);
    } else if (file.getAccessMode() != accessMode) {
      consoleWrite(35, currentNode.getToken());
    }
  }

  /**
   * Sets the organization only while it is Undefined; a differing value reports diagnostic 35 at
   * the clause token and the current value is kept, and an identical value is silent.
   */
  private void setOrganization(AstNode currentNode, FileDeclaration.Organization organization) {
    if (file.getOrganization() == FileDeclaration.Organization.Undefined) {
      file.setOrganization(organization);
    } else if (file.getOrganization() != organization) {
      consoleWrite(35, currentNode.getToken());
    }
  }

  /**
   * Second pass, run after the data division so that operands and data item references resolve; it
   * relies on validate having already set file.
   */
  public void validateAfterDataDivision() {
    AstNode currentNode;

    for (int i = 0; i < getChildren().size(); i++) {
      currentNode = getChild(i);

      if (currentNode instanceof AstAssign) {
        // Every operand child of the assign clause becomes a target, in order; the first one also
        // becomes the file name unless a name is already set.
        List<IOperand> targets = new ArrayList<>();

        for (int j = 0; j < currentNode.getChildren().size(); j++) {
          AstNode nodeTargetOperand = currentNode.getChild(j);

          if (nodeTargetOperand instanceof AstOperand) {
            AstOperand targetOperand = (AstOperand) nodeTargetOperand;
            if (file.getFileName() == null) file.setFileName(targetOperand.getOperand());
            targets.add(targetOperand.getOperand());
          }
        }
        // The target array replaces any earlier one and is empty when the clause has no operands.
        file.getAssign().setTargets(targets.toArray(new IOperand[targets.size()]));
      } else if (currentNode instanceof AstKey) {
        // PRIMARY
        AstKey astKey = (AstKey) currentNode;
        // Prime keys come from AstKey and alternate keys from AstKeyAlternate, and getKeyFromNode
        // builds both.
        file.addPrimeKey(getKeyFromNode(astKey));
      } else if (currentNode instanceof AstKeyAlternate) {
        AstKeyAlternate astAltKey = (AstKeyAlternate) currentNode;
        file.addKey(getKeyFromNode(astAltKey));
      } else if (currentNode instanceof AstFileStatus) {
        List<DataItemReference> fileStatuses = new ArrayList<>();
        AstLazyDataItemReference fileStatus;
        // Condition names get diagnostic 74 and are left out. Other references whose static size
        // is not 2 get the same diagnostic but are still added, and references that resolve to
        // null are skipped.
        for (int j = 0; j < currentNode.getChildrenCount(); j++) {
          AstNode child = currentNode.getChild(j);
          if (child instanceof AstLazyDataItemReference) {
            fileStatus = (AstLazyDataItemReference) child;
            if (fileStatus.isConditionName()) {
              consoleWrite(
                  74,
                  child.getChild(0).getToken(),
                  fileStatus.getOperand());
            } else {
              DataItemReference status = (DataItemReference) fileStatus.getOperand();
              if (status != null) {
                if (status.getStaticSize() != 2) {
                  consoleWrite(
                      74,
                      child.getChild(0).getToken(),
                      status.getDataItem().getName());
                }
                fileStatuses.add(status);
              }
            }
          }
        }

        // The status array replaces any earlier one and may be empty.
        file.setFileStatuses(fileStatuses.toArray(new DataItemReference[fileStatuses.size()]));
      }
    }
  }

  /**
   * Returns the data name of the first simple data item reference under a key node that has a
   * split-key child, or null when it has none.
   */
  private AstDataName tryGetSplitKeyNameFromNode(AstNode currentNode) {
    AstDataName splitKey = null;
    AstSplitKey astSplitKey = currentNode.getUniqueChild(AstSplitKey.class);
    if (astSplitKey != null) {
      splitKey = currentNode.findChild(AstSimpleDataItemReference.class).getAstDataName();
    }

    return splitKey;
  }

  /**
   * A split key is created on the file from its name and segments and is also declared in scope,
   * so later references can find it. A normal key uses the first child as its data item reference.
   * Options are applied only when the file returns a non-null key.
   */
  private FileDeclaration.Key getKeyFromNode(AstNode astKey) {
    DataItemReference astPrimitiveDataItem;
    FileDeclaration.Key internalKey;
    AstAbstractDataItemReference astCustomDataItem;

    AstSplitKey astSplitKey = astKey.getUniqueChild(AstSplitKey.class);

    if (astSplitKey != null) {
      // Handle SPLIT KEYS
      AstDataName splitKey = astKey.findChild(AstSimpleDataItemReference.class).getAstDataName();
      internalKey = file.createSplitKey(splitKey.getDataName(), astSplitKey.getSegments());
      getScope().add(new SplitKeyDeclaration(getToken(), internalKey));
    } else {
      // Handle NORMAL KEYS
      astCustomDataItem = (AstAbstractDataItemReference) astKey.getChild(0);
      astPrimitiveDataItem = (DataItemReference) astCustomDataItem.getOperand();
      internalKey = file.createKey(astPrimitiveDataItem);
    }

    if (internalKey != null) {
      setKeyOptions(internalKey, astKey);
    }

    return internalKey;

  }

  /**
   * Scans every child of the key node. The password test reads each child's token kind first, so
   * every child needs a token. Duplicates is set true only for one token kind and false for any
   * other. Suppress maps two token kinds to Zeroes and one to Spaces, and otherwise reads the
   * child as an operand literal.
   */
  private void setKeyOptions(FileDeclaration.Key key, AstNode astKey) {
    for (AstNode astNode : astKey.getChildren()) {
      if (astNode.getToken().kind == 562) {
        key.setPassword(((AstOperand) astNode.getChild(0)).getOperand());
      } else if (astNode instanceof AstDuplicates) {
        key.setWithDuplicates(astNode.getToken().kind == 256);
      } else if (astNode instanceof AstSuppress) {
        AstNode astOperandOrSpaces = astNode.getChild(0);
        Token token = astOperandOrSpaces.getToken();
        if (token.kind == 872 || token.kind == 871) {
          key.setSuppress(FileDeclaration.Suppress.Zeroes);
        } else if (token.kind == 724){
          key.setSuppress(FileDeclaration.Suppress.Spaces);
        } else {
          key.setSuppress(FileDeclaration.Suppress.Literal);
          key.setSuppressLiteral(((AstOperand) astOperandOrSpaces).getOperand());
        }
      }
    }
  }

}
