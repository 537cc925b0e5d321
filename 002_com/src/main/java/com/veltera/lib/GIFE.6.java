package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;

/**
 * Drives menu and toolbar enabling from the EN_ flags, toggles record locking, and keeps a
 * recent-files list of at most ten slots. The REC_ tables are indexed 1..10, and W_CURR_RECENT
 * counts the used slots.
 */
public class GIFE implements com.veltera.rts.VelteraCall,com.veltera.rts.VelteraClass
{
  private com.veltera.types.NumericVar RETURN_CODE;
  private com.veltera.types.NumericVar F_ERRNO;
  private com.veltera.types.NumericVar F_NO_LOCK;
  private com.veltera.types.NumericVar H_MENU;
  private com.veltera.types.NumericVar EN_FILE_OPENED;
  private com.veltera.types.NumericVar EN_FILEINFO;
  private com.veltera.types.NumericVar EN_LOCK;
  private com.veltera.types.NumericVar EN_NOT_READ_ONLY;
  private com.veltera.types.NumericVar EN_UPDATE;
  private com.veltera.types.NumericVar EN_FIND_NEXT;
  private com.veltera.types.PicX W_FILE_PATH;
  private com.veltera.types.PicX W_XML_FILE_PATH;
  private com.veltera.types.PicX W_FILE_TYPE;
  private com.veltera.types.PicX W_OPEN_M;
  private com.veltera.types.PicX W_OPEN_CONV;
  private com.veltera.types.NumericVar W_REL_REC_SIZE;
  private com.veltera.types.NumericVar W_ENCRYPT;
  private com.veltera.types.PicX W_ENCRYPTION_KEY;
  private com.veltera.types.NumericVar VAR_CHECK_LOCK;
  private com.veltera.types.PicX W_RECENT;
  private com.veltera.types.PicX REC_FILE_TYPE;
  private com.veltera.types.NumericVar REC_REL_REC_SIZE;
  private com.veltera.types.PicX REC_FILE_PATH;
  private com.veltera.types.PicX REC_EFD_FILE_PATH;
  private com.veltera.types.PicX REC_OPEN_MODE;
  private com.veltera.types.PicX REC_NUM_CONV;
  private com.veltera.types.NumericVar REC_ENCRYPTION;
  private com.veltera.types.PicX REC_ENCRYPTION_KEY;
  private com.veltera.types.PicX W_PROP_NAME;
  private com.veltera.types.PicX W_PROP_VALUE;
  private com.veltera.types.NumericVar W_PROP_NUM;
  private com.veltera.types.NumericVar W_CURR_RECENT;
  private com.veltera.types.NumericVar W_CURR_MOVE;
  private com.veltera.types.NumericVar W_EXIST_RECENT;
  private com.veltera.gui.server.BaseGUIControl S_TOOL;
  private com.veltera.gui.server.BaseGUIControl CHECK_LOCK;
  private com.veltera.gui.server.BaseGUIControl PB_UPD;
  private com.veltera.gui.server.BaseGUIControl PB_FIND_NEXT;
  static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
  static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
  static final com.veltera.types.NumericVar FIVE = com.veltera.rts.Factory.getNumLiteral(5L,1,0,false);
  static final com.veltera.types.NumericVar SIX = com.veltera.rts.Factory.getNumLiteral(6L,1,0,false);
  static final com.veltera.types.NumericVar SEVEN = com.veltera.rts.Factory.getNumLiteral(7L,1,0,false);
  static final com.veltera.types.NumericVar EIGHT = com.veltera.rts.Factory.getNumLiteral(8L,1,0,false);
  static final com.veltera.types.NumericVar NINE = com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);
  static final com.veltera.types.PicX PROP_FILE_PATH = com.veltera.rts.Factory.getStrLiteral("file_path");
  static final com.veltera.types.PicX PROP_ENCRYPTION = com.veltera.rts.Factory.getStrLiteral("encryption");
  static final com.veltera.types.PicX PROP_OPEN_MODE = com.veltera.rts.Factory.getStrLiteral("open_mode");
  static final com.veltera.types.NumericVar MENU_202 = com.veltera.rts.Factory.getNumLiteral(202L,3,0,false);
  static final com.veltera.types.NumericVar MENU_204 = com.veltera.rts.Factory.getNumLiteral(204L,3,0,false);
  static final com.veltera.types.NumericVar MENU_205 = com.veltera.rts.Factory.getNumLiteral(205L,3,0,false);
  static final com.veltera.types.NumericVar MENU_206 = com.veltera.rts.Factory.getNumLiteral(206L,3,0,false);
  static final com.veltera.types.NumericVar MENU_207 = com.veltera.rts.Factory.getNumLiteral(207L,3,0,false);
  static final com.veltera.types.NumericVar MENU_208 = com.veltera.rts.Factory.getNumLiteral(208L,3,0,false);
  static final com.veltera.types.NumericVar MENU_209 = com.veltera.rts.Factory.getNumLiteral(209L,3,0,false);
  static final com.veltera.types.NumericVar MENU_210 = com.veltera.rts.Factory.getNumLiteral(210L,3,0,false);
  static final com.veltera.types.NumericVar MENU_211 = com.veltera.rts.Factory.getNumLiteral(211L,3,0,false);
  static final com.veltera.types.NumericVar MENU_212 = com.veltera.rts.Factory.getNumLiteral(212L,3,0,false);
  static final com.veltera.types.NumericVar MENU_213 = com.veltera.rts.Factory.getNumLiteral(213L,3,0,false);
  static final com.veltera.types.NumericVar MENU_214 = com.veltera.rts.Factory.getNumLiteral(214L,3,0,false);
  static final com.veltera.types.NumericVar MENU_215 = com.veltera.rts.Factory.getNumLiteral(215L,3,0,false);
  static final com.veltera.types.NumericVar MENU_220 = com.veltera.rts.Factory.getNumLiteral(220L,3,0,false);
  static final com.veltera.types.NumericVar MENU_221 = com.veltera.rts.Factory.getNumLiteral(221L,3,0,false);
  static final com.veltera.types.NumericVar MENU_222 = com.veltera.rts.Factory.getNumLiteral(222L,3,0,false);
  static final com.veltera.types.NumericVar TEN = com.veltera.rts.Factory.getNumLiteral(10L,2,0,false);
  static final com.veltera.types.NumericVar ELEVEN = com.veltera.rts.Factory.getNumLiteral(11L,2,0,false);
  static final com.veltera.types.PicX PROP_NUM_CONV = com.veltera.rts.Factory.getStrLiteral("num_convention");
  static final com.veltera.types.PicX PROP_REL_SIZE = com.veltera.rts.Factory.getStrLiteral("rel_size");
  static final com.veltera.types.PicX PROP_FILE_TYPE = com.veltera.rts.Factory.getStrLiteral("file_type");
  static final com.veltera.types.PicX PROP_EFD_FILE_PATH = com.veltera.rts.Factory.getStrLiteral("efd_file_path");
  static final com.veltera.types.PicX PROP_RECENT_PREFIX = com.veltera.rts.Factory.getStrLiteral("recent.");
  static final com.veltera.types.PicX PROP_ENCRYPTION_KEY = com.veltera.rts.Factory.getStrLiteral("encryption_key");

  /**
   * Fills one recent-list slot from a name/value pair. The name is read by fixed position: 7
   * characters at position 6 must equal "recent.", the slot number is the 2 characters at 13, and
   * the field key starts at 16, so position 15 is skipped. Names that match no prefix or key, or
   * have an out-of-range slot, change nothing. The method always returns 0.
   */
  private final int ANALYZE_PROP_NAME() throws com.veltera.rts.GotoException
  {
    if(W_PROP_NAME.sub(6,7).compareTo(PROP_RECENT_PREFIX)==0){
      W_PROP_NAME.sub(13,2).moveConv(W_PROP_NUM);
      // Accepts slots 1 through 10 only; the test is written as greater than 0 and less than 10+1.
      // A zero, a number above 10 or a non-numeric value is dropped here, so atNC is never reached
      // with a bad index.
      if(W_PROP_NUM.tolong()>ZERO.theValue.lnUnscValue&&W_PROP_NUM.tolong()<TEN.theValue.lnUnscValue+ONE.theValue.lnUnscValue){
        if(W_PROP_NAME.sub(16).compareTo(PROP_FILE_TYPE)==0){
          // The key is compared from position 16 to the end of the name. Any extra characters
          // after the key make it fail to match.
          W_PROP_VALUE.moveTo(REC_FILE_TYPE.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_FILE_PATH)==0){
          W_PROP_VALUE.moveTo(REC_FILE_PATH.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_EFD_FILE_PATH)==0){
          W_PROP_VALUE.moveTo(REC_EFD_FILE_PATH.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_OPEN_MODE)==0){
          W_PROP_VALUE.moveTo(REC_OPEN_MODE.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_NUM_CONV)==0){
          W_PROP_VALUE.moveTo(REC_NUM_CONV.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_ENCRYPTION)==0){
          W_PROP_VALUE.moveTo(REC_ENCRYPTION.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_ENCRYPTION_KEY)==0){
          W_PROP_VALUE.moveTo(REC_ENCRYPTION_KEY.atNC(W_PROP_NUM.num().intValue()));
        }else if(W_PROP_NAME.sub(16).compareTo(PROP_REL_SIZE)==0){
          W_PROP_VALUE.moveTo(REC_REL_REC_SIZE.atNC(W_PROP_NUM.num().intValue()));
        }
      }
    }
    return 0;
  }

  /**
   * Resets all ten slots of every REC_ table, then the used count.
   */
  private final int CLEAR_RECENT_LIST() throws com.veltera.rts.GotoException
  {
    for(int i=1;i<=10;i++) {
      REC_FILE_TYPE.atDefaultInitialize(i);
      REC_REL_REC_SIZE.atDefaultInitialize(i);
      REC_FILE_PATH.atDefaultInitialize(i);
      REC_EFD_FILE_PATH.atDefaultInitialize(i);
      REC_OPEN_MODE.atDefaultInitialize(i);
      REC_NUM_CONV.atDefaultInitialize(i);
      REC_ENCRYPTION.atDefaultInitialize(i);
      REC_ENCRYPTION_KEY.atDefaultInitialize(i);
    }
    // The menu refresh runs while W_CURR_RECENT still holds the old count, because the count is
    // reset only on the next line.
    UPDATE_MENU_RECENT();
    W_CURR_RECENT.defaultInitialize();
    return 0;
  }

  /**
   * Puts the current file in slot 1 and moves older entries down one slot. A path already in the
   * list moves to the top instead of appearing twice. When ten slots are full, slot 10 is dropped.
   */
  private final int UPDATE_RECENT() throws com.veltera.rts.GotoException
  {
    // Zero here means "not found". The test after the loop depends on this reset.
    W_EXIST_RECENT.defaultInitialize();
    ONE.moveTo(W_PROP_NUM);
    // Searches only the used slots. With W_CURR_RECENT at 0 the loop does not run and the file is
    // treated as new.
    while((W_PROP_NUM.tolong()<=W_CURR_RECENT.theValue.lnUnscValue)) {
      // Compares all 4096 bytes of the path, byte for byte. Padding and letter case therefore
      // count, so two spellings of the same path give two entries.
      if(Factory.cmp(W_FILE_PATH.getMemory(),(int)0,REC_FILE_PATH.getMemory(),REC_FILE_PATH.getOffset(W_PROP_NUM.num().intValue()),(int)4096)==0){
        W_PROP_NUM.moveTo(W_EXIST_RECENT);
        break;
      }
      W_PROP_NUM.addToMe(1L);
    }
    // The last slot to shift is W_CURR_MOVE. For a hit at slot 3, slots 1..2 move to 2..3, which
    // overwrites the old copy at 3. For a full list, slots 1..9 move to 2..10 and the old slot 10
    // is lost. Otherwise all used slots move and the count grows by one; for example, count 4
    // shifts 1..4 to 2..5 and the count becomes 5.
    if(W_EXIST_RECENT.theValue.lnUnscValue>ZERO.theValue.lnUnscValue){
      W_CURR_MOVE.set(W_EXIST_RECENT.theValue.lnUnscValue-ONE.theValue.lnUnscValue,(int)0,false,false);
    }else if(W_CURR_RECENT.theValue.lnUnscValue==TEN.theValue.lnUnscValue){
      W_CURR_MOVE.set(TEN.theValue.lnUnscValue-ONE.theValue.lnUnscValue,(int)0,false,false);
    }else{
      W_CURR_RECENT.moveTo(W_CURR_MOVE);
      W_CURR_RECENT.addToMe(1L);
    }
    // shift the entries down by one slot to free position 1
    W_CURR_MOVE.moveTo(W_PROP_NUM);
    // Copies from the highest slot downward so each source entry is read before it is overwritten.
    // Each step moves one 8283-byte W_RECENT occurrence from slot n to slot n+1.
    while((W_PROP_NUM.tolong()!=ZERO.theValue.lnUnscValue)) {
      java.lang.System.arraycopy(W_RECENT.getMemory(),W_RECENT.getOffset(W_PROP_NUM.num().intValue()),W_RECENT.getMemory(),W_RECENT.getOffset(W_PROP_NUM.num().add(ONE.theValue).intValue()),(int)8283);
      W_PROP_NUM.addToMe(-1L);
    }
    // Slot 1 is filled by raw byte copies of fixed lengths: 4096, 4096, 50, 5, 14 and 16. The W_
    // source fields must be at least that long. The two numeric fields are moved instead, so they
    // go through conversion.
    java.lang.System.arraycopy(W_FILE_PATH.getMemory(),(int)0,REC_FILE_PATH.getMemory(),REC_FILE_PATH.getOffset(1),(int)4096);
    java.lang.System.arraycopy(W_XML_FILE_PATH.getMemory(),(int)0,REC_EFD_FILE_PATH.getMemory(),REC_EFD_FILE_PATH.getOffset(1),(int)4096);
    java.lang.System.arraycopy(W_FILE_TYPE.getMemory(),(int)0,REC_FILE_TYPE.getMemory(),REC_FILE_TYPE.getOffset(1),(int)50);
    java.lang.System.arraycopy(W_OPEN_M.getMemory(),(int)0,REC_OPEN_MODE.getMemory(),REC_OPEN_MODE.getOffset(1),(int)5);
    java.lang.System.arraycopy(W_OPEN_CONV.getMemory(),(int)0,REC_NUM_CONV.getMemory(),REC_NUM_CONV.getOffset(1),(int)14);
    W_ENCRYPT.moveTo(REC_ENCRYPTION.atNC(1));
    java.lang.System.arraycopy(W_ENCRYPTION_KEY.getMemory(),(int)0,REC_ENCRYPTION_KEY.getMemory(),REC_ENCRYPTION_KEY.getOffset(1),(int)16);
    W_REL_REC_SIZE.moveTo(REC_REL_REC_SIZE.atNC(1));
    // The menu is refreshed after slot 1 is written and the count is updated, so it shows the new
    // order.
    UPDATE_MENU_RECENT();
    return 0;
  }

  /**
   * Sets the state of each menu item from one flag. A flag equal to 1 sends opcode 8 to w$menu;
   * any other value sends 9. Items 202, 204-208, 214, 220, 212 and 213 follow EN_FILE_OPENED.
   * Items 209, 221 and 211 follow EN_NOT_READ_ONLY, item 222 follows EN_LOCK and item 11 follows
   * EN_FILEINFO.
   */
  private final int ABILITATION_BUTTON() throws com.veltera.rts.GotoException
  {
    if(EN_FILE_OPENED.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        // RETURN_CODE is overwritten by every call, so only the result of the last w$menu call is
        // kept. A CallOverflowException is rethrown wrapped in a WrapperException.
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_202.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_204.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_205.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_206.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_207.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_208.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_214.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_220.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_212.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_213.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_202.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_204.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_205.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_206.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_207.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_208.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_214.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_220.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_212.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_213.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_NOT_READ_ONLY.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_209.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_221.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_211.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_209.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_221.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_211.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_LOCK.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    if(EN_FILEINFO.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),ELEVEN.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),ELEVEN.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The toolbar is redisplayed once, after all menu items are set. The update and find-next
    // buttons are handled by their own routines, so they can also be refreshed alone.
    ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();
    ABILITATION_BUTTON_UPDATE();
    ABILITATION_BUTTON_FIND_NEXT();
    return 0;
  }

  /**
   * Item 210 and PB_UPD follow EN_UPDATE, with opcode 8 when the flag is 1 and 9 otherwise.
   */
  private final int ABILITATION_BUTTON_UPDATE() throws com.veltera.rts.GotoException
  {
    if(EN_UPDATE.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_210.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_210.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
    return 0;
  }

  /**
   * Item 215 and PB_FIND_NEXT follow EN_FIND_NEXT, using the same 8/9 rule.
   */
  private final int ABILITATION_BUTTON_FIND_NEXT() throws com.veltera.rts.GotoException
  {
    if(EN_FIND_NEXT.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {EIGHT.byVal(),H_MENU.byRef(),MENU_215.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {NINE.byVal(),H_MENU.byRef(),MENU_215.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
    return 0;
  }

  /**
   * Toggles VAR_CHECK_LOCK between 1 and 0. F_NO_LOCK is always set to the opposite value, and
   * item 222 gets opcode 6 when the value becomes 1 and 7 when it becomes 0. The record is then
   * read again under the new setting.
   */
  private final int CLICK_ON_LOCK() throws com.veltera.rts.GotoException
  {
    if(VAR_CHECK_LOCK.theValue.lnUnscValue==ONE.theValue.lnUnscValue){
      VAR_CHECK_LOCK.setZero();
      F_NO_LOCK.set(1L);
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SEVEN.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }else{
      VAR_CHECK_LOCK.set(1L);
      F_NO_LOCK.setZero();
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SIX.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The read must follow the flag change, because F_NO_LOCK is set just before it.
    IIO_READ();
    // When the read leaves F_ERRNO equal to 5, the toggle is undone to the unchecked state:
    // VAR_CHECK_LOCK 0, F_NO_LOCK 1 and opcode 7, the same as the first branch. With any other
    // errno the new state stays.
    if(F_ERRNO.compareTo(FIVE)==0){
      VAR_CHECK_LOCK.setZero();
      F_NO_LOCK.set(1L);
      try {
        RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object [] {SEVEN.byVal(),H_MENU.byRef(),MENU_222.byVal()}));
      }catch(com.veltera.rts.CallOverflowException e){
        throw new com.veltera.rts.WrapperException(e);
      }
    }
    // The check box is redisplayed last, so it shows the final state after any rollback.
    ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
    return 0;
  }

}
