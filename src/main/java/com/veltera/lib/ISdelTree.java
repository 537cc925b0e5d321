/*
 * Removes a directory and everything beneath it, depth first, and reports the outcome as a numeric
 * value of 0 for success or 1 for failure. doDelete lists a directory, recurses into real
 * subdirectories, deletes every other entry directly and deletes the directory itself last; the
 * first failure stops the walk.
 */
package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;

import java.io.File;
import java.nio.file.Files;

/**
 * Deletes an entire directory tree. The directory tree can be empty or non empty.<br>
 * The result is <b>0</b> if the directory tree is removed, otherwise <b>1</b>.
 */
public class ISdelTree implements VelteraClass {

  /**
   * Settings used to compile the class.
   */
  public static final String[] $comp_flags$ = {
      "ISdelTree",
      "-oe",
      "-sysc",
      "-b",
      "-sp="
          + "c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;"
          + "c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib", "-jc",
      "-cghv", "-g", "-jj" };

  public ISdelTree() {
  }

  public int velteraVersion() {
    return 1188;
  }

  public int velteraRequired() {
    return 1180;
  }

  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

  /**
   * Each call builds its own result and counters, so recursive calls share no state, and entries
   * removed before a failure stay removed.
   */
  public static NumericVar doDelete(File file) {
    File[] files;
    NumericVar result = null;
    NumericVar i = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "I", false, 9, 0, false, false, false);
    result = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "RESULT", false, 9, 0, true, false, false);
    NumericVar len = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "LEN", false, 9, 0, false, false, false);
    result.setZero();
    try {
      // listFiles returns null when the path is not a directory or cannot be read, so files.length
      // then throws and the catch below reports 1.
      files = file.listFiles();
      len.set(files.length);
      ZERO.moveTo(i);
      while (i.theValue.lnUnscValue != len.theValue.lnUnscValue) {
        // Symbolic links are deleted as links rather than followed, so a link to a directory never
        // pulls its target into the walk.
        if (files[(int)i.theValue.lnUnscValue].isDirectory()
            && !Files.isSymbolicLink(files[(int)i.theValue.lnUnscValue].toPath())) {
          if (doDelete(files[(int)i.theValue.lnUnscValue]).num().compareTo(
              ISdelTree.ONE.theValue) == 0) {
            result.set(1L);
            break;
          }
        } else {
          if (files[(int)i.theValue.lnUnscValue].delete() == false) {
            result.set(1L);
            break;
          }
        }
        i.addToMe(1L);
      }
      // The directory itself is removed only when every child went, since a non-empty directory
      // cannot be deleted.
      if (result.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
        if (file.delete() == false) {
          result.set(1L);
        }
      }
    } catch (Exception e) {
      result.set(1L);
    }
    return result;
  }

}
