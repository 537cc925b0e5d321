package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall,VelteraClass {
  private PicX        TV1_TEXT;
  private NumericVar  TV_ELEMENTARY;
  private PicX        TV_TYPE;
  private NumericVar  TV_DIGITS;
  private PicNumEdit  TV_DIGITS_Z;
  private PicX        TV_DIGITS_X;
  private NumericVar  TV_SCALE;
  private NumericVar  TV_CONDITION;
  private PicNumEdit  TV_SCALE_Z;
  private PicX        TV_SCALE_X;
  private PicX        TV1_HIDD;
  private NumericVar  TV_OFFSET;
  private NumericVar  TV_SIZE;
  private NumericVar  TV_GDFIELD_Y;
  private PicX        TV_TYPEFIELD;
  private PicNumEdit  TV_SIZE_Z;
  private PicX        TV_SIZE_X;
  private NumericVar  TV_SIZE_FOR_N;
  private NumericVar  LAST_OFFSET;
  private NumericVar  LAST_SIZE;
  private NumericVar  FLAG_TV_LOADED;
  private NumericVar  GDFIELD_NUMROWS;
  //----------GD FIELD-------------------------
  private PicX        GDFIELD_NAME;
  private PicX        GDFIELD_TYPE;
  private PicX        GDFIELD_VALUE;
  private PicX        GDFIELD_VALUEHEX;
  private PicX        W_GDFIELD_NAME;
  private PicX        W_GDFIELD_TYPE_D;
  private NumericVar  W_GDFIELD_OFFSET;
  private NumericVar  W_GDFIELD_SIZE;
  private NumericVar  W_GDFIELD_TYPE;
  private NumericVar  W_GDFIELD_DIGITS;
  private NumericVar  W_GDFIELD_SCALE;
  private NumericVar  W_GDFIELD_MAXTEXT;
  private NumericVar  W_GDFIELD_PROT;
  private NumericVar  W_GDFIELD_CONDITION;
  private NumericVar  FIELD_TYPE;
  private PicX        VAR_TYPE_ALPHA;
  private NumericVar  VAR_TYPE_NUM;
  private NumericVar  IND_TYPE;

    private NumericVar  W_IND1;
    private NumericVar  W_IND2;
    private NumericVar  W_NUM_KEYS;
    private NumericVar  MY_NUM_SEGS;
    private NumericVar  MY_KEY_SIZE;
    private NumericVar  MY_KEY_OFFSET;
    private NumericVar  W_PARENT_ITEM;
    private NumericVar  W_TV_LEVEL;
    private NumericVar  W_ITEM_LEV;
    private NumericVar  W_ITEM_ADDED;
    private NumericVar  W_TV_BMP_N;
    private NumericVar  W_OPEN_IO;
    private NumericVar  RETURN_CODE;
    private NumericVar  H_TREE;
    /* GUI controls */
    private BaseGUIControl TV1;
    private BaseGUIControl GDFIELD;

  static final NumericVar  $6$ = Factory.getNumLiteral(0L,1,0,false);
  static final NumericVar  $41$ = Factory.getNumLiteral(1L,1,0,false);
  static final NumericVar  $42$ = Factory.getNumLiteral(2L,1,0,false);
  static final NumericVar  $43$ = Factory.getNumLiteral(3L,1,0,false);
  static final NumericVar  $44$ = Factory.getNumLiteral(4L,1,0,false);
  static final NumericVar  $45$ = Factory.getNumLiteral(5L,1,0,false);
  static final NumericVar  $46$ = Factory.getNumLiteral(6L,1,0,false);
  static final NumericVar  $49$ = Factory.getNumLiteral(9L,1,0,false);
  static final PicX        $317$ = Factory.getStrLiteral("Alphanum");
  static final PicX        $771$ = Factory.getStrLiteral(" ( ");
  static final PicX        $444$ = Factory.getStrLiteral("L");
  static final NumericVar  $123$ = Factory.getNumLiteral(-1L,1,0,false);
  static final PicX        $736$ = Factory.getStrLiteral(" )");
  static final PicX        $772$ = Factory.getStrLiteral(", ");
  static final PicX        $318$ = Factory.getStrLiteral("National");
  static final NumericVar  $51$ = Factory.getNumLiteral(11L,2,0,false);
  static final NumericVar  $53$ = Factory.getNumLiteral(13L,2,0,false);
  static final NumericVar  $55$ = Factory.getNumLiteral(15L,2,0,false);
  static final NumericVar  $56$ = Factory.getNumLiteral(16L,2,0,false);
  static final NumericVar  $90$ = Factory.getNumLiteral(23L,2,0,false);
  static final PicX        $352$ = Factory.getFigurativeSpace();

  /**
   * Adds one tree item at level W_TV_LEVEL. An elementary item also gets a new GDFIELD row and its
   * data in the W_GDFIELD_* tables. A group item records its handle as the parent for the next
   * level. Every item then gets a bitmap from the key segments it falls in. Always returns 0.
   */
  private final int TV_ADD_ITEM () throws GotoException {
    if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      FLAG_TV_LOADED.set(1L);
    }
    if (W_TV_LEVEL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      W_PARENT_ITEM.setZero();
    } else {
      // W_ITEM_LEV(level) is filled at 214 by the group item one level up, so that group must be
      // added before its children.
      W_ITEM_LEV.atNC((int)W_TV_LEVEL.theValue.lnUnscValue).moveTo(W_PARENT_ITEM);
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",W_PARENT_ITEM).endModify();
    // This stays zero for group items. Only the elementary branch sets it, to the new row count.
    TV_GDFIELD_Y.setZero();
    TV_TYPEFIELD.defaultInitialize();
    //Build the type description text
    if (TV_TYPE.compareTo($317$) == 0) {
      TV_SIZE.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      // The spaces from the numeric edit are moved to the right before STRING. Leading blanks
      // would end the space-delimited size text at once and leave it empty.
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SIZE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      // Only the first word of TV_TYPE is kept because it is delimited by space. A size of 10
      // gives "Alphanum ( 10 )".
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_SIZE_X,$736$}, new CobolVar[] {$352$,null,$352$,null}, new boolean[] {true,false,true,false}, null, false);
    }  else if (TV_TYPE.compareTo($318$) == 0) {
      // National size is in bytes, two per character: 20 bytes give 10.
      TV_SIZE_FOR_N.set(TV_SIZE.num().divide(true,$42$.theValue), false, false);
      TV_SIZE_FOR_N.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SIZE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_SIZE_X,$736$}, new CobolVar[] {$352$,null,$352$,null}, new boolean[] {true,false,true,false}, null, false);
    } else {
      TV_DIGITS.moveTo(TV_DIGITS_Z);
      TV_DIGITS_Z.moveTo(TV_DIGITS_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_DIGITS_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      TV_SCALE.moveTo(TV_SCALE_Z);
      TV_SCALE_Z.moveTo(TV_SCALE_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SCALE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      // Numeric types show digits and scale, e.g. digits 7 and scale 2 give "<type> ( 7, 2 )".
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_DIGITS_X,$772$,TV_SCALE_X,$736$}, new CobolVar[] {$352$,null,$352$,null,$352$,null}, new boolean[] {true,false,true,false,true,false}, null, false);
    }
    if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-TO-ADD",TV1_TEXT).endModify();
      TV_OFFSET.moveTo(LAST_OFFSET); //Offset dell'ELEMENTARY
      TV_SIZE.moveTo(LAST_SIZE);     //Size dell'ELEMENTARY
      if ($41$.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        //FILL/ADD IN GDFIELD
        GDFIELD_NAME.defaultInitialize();
        GDFIELD_TYPE.defaultInitialize();
        GDFIELD_VALUE.defaultInitialize();
        GDFIELD_VALUEHEX.defaultInitialize();
        // The table index is GDFIELD_NUMROWS before the increment at 208. The grid row written
        // below is that value + 1.
        TV1_TEXT.moveTo(GDFIELD_NAME).moveTo(W_GDFIELD_NAME.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_TYPEFIELD.moveTo(GDFIELD_TYPE).moveTo(W_GDFIELD_TYPE_D.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        //Se Alfanumerico allora almeno un carattere, quindi viene memorizzato il numero 00:
        if (TV_TYPE.compareTo($317$) == 0) {
          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).setZero();
        //Se National allora una WCHAR, quindi viene memorizzato il numero -1:
        } else if (TV_TYPE.compareTo($318$) == 0) {
          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(-1L);
        } else {
        //altrimenti va a cercare
          $41$.moveTo(IND_TYPE);
          // Searches entries 1..15 of VAR_TYPE_ALPHA. If nothing matches, W_GDFIELD_TYPE keeps
          // whatever this index already held.
          for (;IND_TYPE.theValue.lnUnscValue <= $55$.theValue.lnUnscValue;IND_TYPE.addToMe(1L)) {
            if (Factory.cmp(TV_TYPE.getMemory(),0,32, VAR_TYPE_ALPHA.getMemory(),VAR_TYPE_ALPHA.getOffset((int)IND_TYPE.theValue.lnUnscValue), 15)  == 0) {
              VAR_TYPE_NUM.atNC((int)IND_TYPE.theValue.lnUnscValue).moveTo(W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
              break;
            }
          }
        }

        TV_CONDITION.moveTo(W_GDFIELD_CONDITION.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        //ADD 1 ROW

        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("INSERT-ROWS",$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)(GDFIELD_NUMROWS.theValue.lnUnscValue + $41$.theValue.lnUnscValue),1})).modifyProp("CELL-DATA",GDFIELD_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)(GDFIELD_NUMROWS.theValue.lnUnscValue + $41$.theValue.lnUnscValue),2})).modifyProp("CELL-DATA",GDFIELD_TYPE).endModify();
        TV_SIZE.moveTo(W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_OFFSET.moveTo(W_GDFIELD_OFFSET.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_DIGITS.moveTo(W_GDFIELD_DIGITS.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_SCALE.moveTo(W_GDFIELD_SCALE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        // MAXTEXT is the edit width. Type 0 uses size and type -1 uses size / 2. A positive type
        // starts from digits and may add one position each for the listed types and for a scale
        // above 0. Digits 7, scale 2 and a listed type give 9.
        if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
          W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        } else if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
          W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().divide(true,$42$.theValue), false, false);
        } else if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
          W_GDFIELD_DIGITS.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));

          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(FIELD_TYPE);
          // Type 23 with size 4 gets 13 positions and any other size gets 22. These are the widths
          // of the texts in the line comments.
          if (FIELD_TYPE.tolong() ==$90$.theValue.lnUnscValue) {
            if (W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong() == $44$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(13L); //-1.17549E-38
            } else {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(22L); //     -2.2250738585072E-0308
            }
          } else {
            if (FIELD_TYPE.tolong() == $42$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $43$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $44$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $45$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $46$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $49$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $51$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $53$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).addToMe(1L);
            }

            if (W_GDFIELD_SCALE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong()  > $6$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).addToMe(1L);
            }
          }
        }

        // After this add, GDFIELD_NUMROWS is the grid row of the item just added, and the bitmap
        // code below relies on that. The table index for the same item is now GDFIELD_NUMROWS - 1.
        GDFIELD_NUMROWS.addToMe(1L);
        GDFIELD_NUMROWS.moveTo(TV_GDFIELD_Y);
      }
    } else {
      // The handle of the new group item comes back in W_ITEM_ADDED before the item text is set.
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("ITEM-TO-ADD",W_ITEM_ADDED).modifyProp("ITEM-TO-ADD",TV1_TEXT).endModify();
      //Remember the added item as parent of the next level
      W_ITEM_ADDED.moveTo(W_ITEM_LEV.atNC((int)(W_TV_LEVEL.theValue.lnUnscValue + $41$.theValue.lnUnscValue)));
    }
    //***Hint item ---------------
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("HIDDEN-DATA",TV1_HIDD).endModify();
    // The hint is set only when the first 40 bytes of the type text are not all spaces, so group
    // items without type text get no hint.
    if (Factory.cmp(TV_TYPEFIELD.getMemory(),0,40,$352$.getMemory(),0,$352$.length()) != 0 ) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-HINT",TV_TYPEFIELD).endModify();
    }

    /*Bitmap
      ----------------*/
    W_TV_BMP_N.setZero();
    ONE_LOOP:
    ;
    // Scans keys 1..W_NUM_KEYS and their segments 1..MY_NUM_SEGS(key). The first match wins, in
    // key order.
    $41$.moveTo(W_IND1);
    //Look for a key segment matching or containing the item
    for (; W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue; W_IND1.addToMe(1L)) {
      $41$.moveTo(W_IND2);
      for (; W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int)W_IND1.theValue.lnUnscValue).tolong(); W_IND2.addToMe(1L)) {
        // A match is either an exact segment (same offset and size) or an item that starts inside
        // the segment and is shorter. With a segment at offset 10 size 8, an item at offset 12
        // size 4 matches.
        if (MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() == TV_OFFSET.tolong() &&
            MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() == TV_SIZE.tolong() ||
            TV_OFFSET.tolong() >= MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() &&
            TV_OFFSET.tolong() < (MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() + MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong())
              && TV_SIZE.tolong() < MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong()) {
          // Segments of key 1 give bitmap 3 and segments of other keys give bitmap 4.
          if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_TV_BMP_N.set(3L);
          } else {
            W_TV_BMP_N.set(4L);
          }
          if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
              // Row GDFIELD_NUMROWS is the row just inserted, because the count was already raised
              // at 208.
              ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,1})).modifyProp("BITMAP",H_TREE).modifyProp("BITMAP-WIDTH",$56$).modifyProp("BITMAP-NUMBER",$43$).modifyProp("BITMAP-TRAILING",$41$).endModify();
              // When W_OPEN_IO is 1, columns 3 and 4 of first-key fields are protected. The flag
              // goes to index GDFIELD_NUMROWS - 1, the same table entry filled before the
              // increment.
              if (W_OPEN_IO.tolong() == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,3})).modifyProp("CELL-PROTECTION",$41$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,4})).modifyProp("CELL-PROTECTION",$41$).endModify();
                W_GDFIELD_PROT.at((int)(GDFIELD_NUMROWS.theValue.lnUnscValue - $41$.theValue.lnUnscValue)).set(1L);
              }
            } else {
              ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,1})).modifyProp("BITMAP",H_TREE).modifyProp("BITMAP-WIDTH",$56$).modifyProp("BITMAP-NUMBER",$44$).modifyProp("BITMAP-TRAILING",$41$).endModify();
            }
          }
          // This leaves the segment loop only. The check at 257 then leaves the key loop.
          break;
        }
      }
      if (W_TV_BMP_N.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
        break;
      }
    }
    // When no segment matched, elementary items get bitmap 1 and group items get bitmap 2.
    if (W_TV_BMP_N.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        W_TV_BMP_N.set(1L);
      } else {
        W_TV_BMP_N.set(2L);
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("BITMAP-NUMBER",W_TV_BMP_N).endModify();
    return 0;
  }
}
