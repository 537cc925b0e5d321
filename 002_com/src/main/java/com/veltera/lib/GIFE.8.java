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
import com.veltera.types.PicN;
import com.veltera.types.PicX;

   public class GIFE implements VelteraCall, com.veltera.rts.VelteraClass {
	static final NumericVar $6$ = Factory.getNumLiteral(  0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(  1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(  2L, 1, 0, false);
	static final NumericVar $335$ = Factory.getNumLiteral(  1000L, 4, 0, false);
	static final PicX $314$ = Factory.getStrLiteral(  "0" );
	static final NumericVar $123$ = Factory.getNumLiteral(  -1L, 1, 0, false);
	static final PicX $550$ = Factory.getStrLiteral(  "C$LCONVERT" );
	static final NumericVar $234$ = Factory.getNumLiteral(  100L, 3, 0, false);
	static final NumericVar $50$ = Factory.getNumLiteral(  10L, 2, 0, false);
	static final PicX $552$ = Factory.getStrLiteral(  "HH " );
	static final NumericVar $281$ = Factory.getNumLiteral(  50L, 2, 0, false);
	static final PicX $116$ = Factory.getStrLiteral(  " " );
	static final PicX $553$ = Factory.getStrLiteral(  "HH" );
	private NumericVar RETURN_CODE;
	private PicX HH1000;
	private PicX HH100;
	private PicX HH10;
	private NumericVar FIRST_LOAD_GRID;
	private PicX W_FORMAT_STR_FIELD;
	private PicX W_REC_BUFFER;
	private NumericVar W_NUM_STRING;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private PicX W_GD1_REC;
	private PicX W_GD2_REC;
	private NumericVar W_LAST_ROW;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar IND_RIGA;
	private NumericVar W_OPEN_IO;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_UPDATE;
	private NumericVar W_GDFIELD_CONDITION;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar SEL_BG_COLOR;
	private NumericVar FILLER$976;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_INIT_W_IND_PREV;
	private NumericVar FILLER$982;
	private NumericVar W_FIELD_COND_TRUE;
	private NumericVar XML_REC_COND_TRUE;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;

   private final int LOAD_GRIDS() throws GotoException { 
      /*
      *                                                             COP LOAD_GRIDS
      *                                                             ==============
      */
      {
         // FILLER$982 is reset to 0 below, so the next call runs CHECK_CONDITIONS again unless it
         // is set to 1 in between.
         if(FILLER$976.compareTo($41$) == 0) {
            if(FILLER$982.compareTo($41$) != 0) 
               CHECK_CONDITIONS();
            if(W_INIT_W_IND_PREV.tolong() != W_INIT_W_IND.tolong()) {
               LOAD_TV_BY_REC();
               byte[] memory = W_INIT_W_IND.getMemory();
               // Copies 9 bytes within W_INIT_W_IND's backing memory, from offset 24 to offset 33.
               // The two ranges do not overlap.
               System.arraycopy(memory,24,memory,33,9);
               W_INIT_W_IND_PREV.getMemory();
            }
         }
         //*  MASSIVE UPDATE
         FILLER$982.set(0L);
         // MASS-UPDATE is set to 1 before the row writes and back to 0 after the loop. The two
         // calls must stay paired.
         ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",$41$).endModify();
         W_REC_INI.set(1L);
         W_REC_END.set(20L);
         $41$.moveTo(IND_RIGA);
         // Each grid row shows 20 record positions; W_REC_INI advances 20 per full row, so rows 1,
         // 2, 3 start at 1, 21, 41. If W_LAST_ROW is 0 the loop never runs.
         while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue)  {
            if(IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
               W_GD1_REC.defaultInitialize();
               W_GD2_REC.defaultInitialize();
               // Only the last row is shortened, to W_LAST_COL_IN_LAST_ROW minus 1 positions; 7
               // gives 6. Earlier rows keep W_REC_END at 20.
               W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
               GD_MODIFY_RECORD_DATA();
            } else {
               GD_MODIFY_RECORD_DATA();
               // W_REC_INI is not advanced on the last row, because the loop ends right after it.
               W_REC_INI.addToMe(20L);
            }
            //*    INCREMENTO
            IND_RIGA.addToMe(1L);
         }
         //* /COP LOAD_GRIDS
         //* DISATTIVO MODO MASSIVE UPDATE
         ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",$6$).endModify();
      }
      //*    caricamento GD_FIELD
      if(FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
         
// LOAD_CELL_VALUE
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$41$).endModify();
         // The literal is exactly 10 characters, matching the 10 bytes copied.
         Factory.cp($550$.getMemory(),CONVERT_NAME.getMemory(),0,10);
         $41$.moveTo(IND_RIGA);
         // Table entries 1 to GDFIELD_NUMROWS minus 1 are processed, each shown on grid row
         // IND_RIGA plus 1. A GDFIELD_NUMROWS of 1 loads nothing.
         while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue)  {
            if(W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) {
               //*        rimuovo eventuale colorazione cella
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 1})).modifyProp("CELL-FOREGROUND-COLOR",$6$).endModify();
            }
            // The flag is cleared after the colour reset, so a cell is recoloured only once per
            // flagged change.
            W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).setZero();
            //*      MUOVO OFFSET
            W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
            //*      verifico se il campo e' alfanumerico o numerico
            if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue || W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue ) {
               //*      il campo e' alfanumerico quindi non effettuo conversioni
               W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
               // Copies W_REC_END bytes of the record, starting at the field offset, into
               // GDFIELD_VALUE from position 1. Offset 11 with size 5 takes bytes 11 to 15.
               Factory.subMv(W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false,GDFIELD_VALUE, 1,W_REC_END.theValue.intValue(),false);
            } else {
               //*       RIMUOVO IL CARATTERE INIZIALE dalla lunghezza per effettuare la conversione
               W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue,0,false,false);
               W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
               W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
               W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
               W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
               //*       MUOVO TEMPORANEAMENTE IN W-REC-END IL MAXTEXT
               W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
               CONVERT_NUM();
               //*       MUOVO NELLA CELLA IL VALORE DECODIFICATO
               Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDFIELD_VALUE, 1,W_REC_END.theValue.intValue(),false);
            }
            //*
            //*        CONVERSIONE IN VALORI ESADECIMALI (TV RECORD)
            try {
               // The hex target is twice the field size, two hex characters per byte; 5 bytes give
               // 10 characters.
               RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(),W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()).byRef()}));
            } catch (CallOverflowException e1) {
               // Call overflow is rethrown as WrapperException, which this method's throws clause
               // allows only because it is unchecked.
               throw new WrapperException(e1);
            }
            //*        FORMATTAZIONE IN VISUALIZZAZIONE IN ESADECIMALE
            if(W_OPEN_IO.theValue.lnUnscValue == $41$.theValue.lnUnscValue && FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
               FORMAT_FIRST_LOAD_GRID();
            }
            //*        CARICO NELLE CELLE IL VALORE ESADECIMALE E QUELLO DECODIFICATO
            ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4})).modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue())).endModify();
            if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $123$.theValue.lnUnscValue) {
               //*        CAMPO NAZIONALE: LUNGHEZZA IN CARATTERI = META' DEI BYTE
               W_REC_END.set(W_REC_END.theValue.divide(true,$42$.theValue),false,false);
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue())).endModify();
            } else {
               ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
            }
            // Must follow the CELL-DATA writes, so that a false condition blanks columns 3 and 4
            // after they are filled.
            CHECK_FIELD_CONDITION();
            IND_RIGA.addToMe(1L);
         }
         //*
         //* /COP LOAD_CELL_VALUE
         
// DEACTIVATE_MASSIVE_UPDATE
         //* DISATTIVO MODO MASSIVE UPDATE
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$6$).endModify();
         //* /COP DEACTIVATE_MASSIVE_UPDATE
         return 0;
      }
      // When FLAG_TV_LOADED is not 1, GDFIELD is left untouched. Both paths return 0.
      return 0;
   }

   /**
    * Builds the hex column format string for the current row from its byte size, then shows
    * columns 4 and 3 as display-only entry fields.
    */
   private final int FORMAT_FIRST_LOAD_GRID() throws GotoException { 
      W_FORMAT_STR_FIELD.defaultInitialize();
      W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_NUM_STRING);
      //*
      while (true)  {
         if(null != null)break;
         // Consumes the size in chunks of 1000, 100 and 10, then one "HH " per byte, closing with
         // a single "HH". For 23: HH10, HH10, "HH ", "HH ", "HH". The comparisons are strict, so
         // exactly 100 takes the 10-chunk branch. A size of 0 leaves the string empty.
         if(W_NUM_STRING.theValue.lnUnscValue > $335$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH1000},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $335$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $234$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH100},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $234$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,HH10},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,$552$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
         } else if(W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_FORMAT_STR_FIELD.string(new CobolVar[] {W_FORMAT_STR_FIELD,$553$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            break;
         } else if(W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) 
            break;
      }
      // Hex cells over 50 bytes use a multiline field; "0" fills unused positions.
      if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $281$.theValue.lnUnscValue) {
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$314$)).endDisplay();
      } else {
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUEHEX.sub(1,W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($42$.theValue).intValue()),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$314$)).endDisplay();
      }
      //*        FORMATTAZIONE IN VISUALIZZAZIONE IN ALFANUMERICO/NUMERICO
      if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($123$.theValue) == 0) {
         // National fields switch to multiline only above 100 bytes, while alphanumeric fields
         // switch above 50.
         if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $234$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         } else {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         }
      } else if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($6$.theValue) == 0) {
         if(W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $281$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         } else {
            ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
         }
      } else if(W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) {
         // Numeric types are right-aligned and never multiline. Types below -1 get no column 3
         // field here.
         ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground(SEL_BG_COLOR).setUsing(GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()),"NO_TABLE").setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()))).endDisplay();
      }
      //* /COP FORMAT_FIRST_LOAD_GRID
      return 0;
   }

   /**
    * A condition of 0 means the field always applies. Otherwise the condition is an index into
    * XML_REC_COND_TRUE.
    */
   private final int CHECK_FIELD_CONDITION() throws GotoException { 
      //*        SE NON HA CONDIZIONI ALLORA SETTA SI AD UNO
      if(W_GDFIELD_CONDITION.at(IND_RIGA.theValue.intValue()).tolong() == $6$.theValue.lnUnscValue) {
         W_FIELD_COND_TRUE.set(1L);
         return 0;
      }
      //*        SE HA CONDIZIONI ALLORA SETTA SI AD ZERO E SE IL CAMPO
      W_FIELD_COND_TRUE.setZero();
      //*         COMPORTA LE MACRO MODIFICO IL VALORE DI W-FIELD-COND-TRUE
      if(XML_REC_COND_TRUE.at(W_GDFIELD_CONDITION.at(IND_RIGA.theValue.intValue()).num().intValue()).tolong() == $41$.theValue.lnUnscValue) 
         W_FIELD_COND_TRUE.set(1L);
      //*        SE L'ESPRESSIONE LOGICA DELLE MACRO E' FALSA
      //*        ALLORA CANCELLA IL VALORE PRE-CONVERTITO IN ALFANUMERICO
      //*         ED IL VALORE IN ESADECIMALE
      if(W_FIELD_COND_TRUE.tolong() == $6$.theValue.lnUnscValue) {
         // A blank replaces both the decoded value and the hex value when the condition is false.
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 3})).modifyProp("CELL-DATA",$116$).endModify();
         ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {IND_RIGA.theValue.add($41$.theValue).intValue(), 4})).modifyProp("CELL-DATA",$116$).endModify();
      }
      return 0;
   }

}
