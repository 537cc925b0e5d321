package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass
{
  //var declarations
  private NumericVar IDX_OE=
    Factory.getVarDisplayAcu(IDX_OE$0,0,9,
                             false,COBFILEIOXMLwalker.$11$,null,null,
                             "IDX-OE",
                             false,9,0,false,false,false);
  private NumericVar W_OFFSET=
    Factory.getVarDisplayAcu(W_OFFSET$0,0,9,
                             false,null,null,null,
                             "W-OFFSET",
                             false,9,0,false,false,false);

  static final NumericVar $11$;
  static final NumericVar $22$;
  static final PicX $151$;
  static final PicX $23$;

  /**
   * Expands the items that follow the item at the given position into
   * XML-ITEM-OCC-EXPANDED, one entry per occurrence, recursing into groups.
   * @param parentLevelPosArg Parent level position
   * @param priorSubscriptArg Prior subscript
   * @param nextSiblingArg Next sibling
   * @param resultArg Result
   */
  public void genOccurs(NumericVar parentLevelPosArg,PicX priorSubscriptArg,NumericVar nextSiblingArg,PicX resultArg)
  {
    //work areas
    //generation of variable
    final NumericVar wParentLevelPos= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-PARENT-LEVEL-POS",
                               false,9,0,false,false,false);
    final NumericVar wChildrenSize= 
      Factory.getVarDisplayAcu(Factory.getMem(6), 0,6,
                               false,null,null,null,
                               "W-CHILDREN-SIZE",
                               false,6,0,false,false,false);
    final NumericVar wIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX",
                               false,9,0,false,false,false);
    final NumericVar wIdx2= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX-2",
                               false,9,0,false,false,false);
    final NumericVar wIdxLookup= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-IDX-LOOKUP",
                               false,9,0,false,false,false);
    final NumericVar wLevel= 
      Factory.getVarDisplayAcu(Factory.getMem(3), 0,3,
                               false,null,null,null,
                               "W-LEVEL",
                               false,3,0,false,false,false);
    final NumericVar wOccIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-OCC-IDX",
                               false,9,0,false,false,false);
    final PicNumEdit wOccIdxE= 
      Factory.getVarNumEdit(Factory.getMem(9), 0,9,
                            false,null,null,null,
                            "W-OCC-IDX-E",
                            false,
                            "Z(8)9",false,"$",'$');
    final NumericVar wOccursX= 
      Factory.getVarDisplayAcu(Factory.getMem(5), 0,5,
                               false,null,null,null,
                               "W-OCCURS-X",
                               false,5,0,false,false,false);
    final NumericVar wNextSibling= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-NEXT-SIBLING",
                               false,9,0,false,false,false);
    final PicX wSubscript= 
      Factory.getVarAlphanum(Factory.getMem(50), 0,50,
                             false,null,null,null,
                             "W-SUBSCRIPT",
                             false,false);
    final NumericVar wOffsetSave= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-OFFSET-SAVE",
                               false,9,0,false,false,false);
    final NumericVar wItemRedefIdx= 
      Factory.getVarDisplayAcu(Factory.getMem(9), 0,9,
                               false,null,null,null,
                               "W-ITEM-REDEF-IDX",
                               false,9,0,false,false,false);
    //generation of variable
    final PicX itemOccursR= 
      Factory.getVarAlphanum(Factory.getMem(30), 0,30,
                             false,null,null,null,
                             "ITEM-OCCURS-R",
                             false,false);
    final NumericVar itemOccursX= 
      Factory.getVarDisplayAcu(itemOccursR, 0,5,
                               false,null,new int[]{ 5 },new int[]{ 6 },
                               "ITEM-OCCURS-X",
                               false,5,0,false,false,false);
    //generation of variable
    final NumericVar parentLevelPos= 
      Factory.getVarDisplayAcu((byte[]) null, 0,9,
                               false,(NumericVar) null,(int[]) null,(int[]) null,
                               "PARENT-LEVEL-POS",
                               false,9,0,false,false,false);
    final PicX priorSubscript= 
      Factory.getVarAlphanum((byte[]) null, 0,50,
                             false,(CobolVar) null,(int[]) null,(int[]) null,
                             "PRIOR-SUBSCRIPT",
                             false,false);
    final NumericVar nextSibling= 
      Factory.getVarDisplayAcu((byte[]) null, 0,9,
                               false,(NumericVar) null,(int[]) null,(int[]) null,
                               "NEXT-SIBLING",
                               false,9,0,false,false,false);
    final PicX resultXmlWalker= 
      Factory.getVarAlphanum((byte[]) null, 0,154197,
                             false,(CobolVar) null,(int[]) null,(int[]) null,
                             "RESULT-XMLWALKER",
                             false,false);
    //generation of variable
    final NumericVar xmlItemIdx= 
      Factory.getVarDisplayAcu(resultXmlWalker, 2022, 9,
                               false,null,null,null,
                               "XML-ITEM-IDX",
                               false,9,0,false,false,false);
    final NumericVar xmlWithRedefines= 
      Factory.getVarDisplayAcu(resultXmlWalker, 2074, 1,
                               false,null,null,null,
                               "XML-WITH-REDEFINES",
                               false,1,0,false,false,false);
    final NumericVar maxXmlItemMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-ITEM-MAX",
                        false,9,0,false,false,false);
    //generation of variable
    final PicX xmlItem= 
      Factory.getVarAlphanum(resultXmlWalker, 2075, 359,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-ITEM",
                             false,false);
    final NumericVar itemLevel= 
      Factory.getVarDisplayAcu(xmlItem, 0, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-LEVEL",
                               false,2,0,false,false,false);
    itemLevel.setInDynamic(null);
    final NumericVar itemElementary= 
      Factory.getVarDisplayAcu(xmlItem, 2, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-ELEMENTARY",
                               false,1,0,false,false,false);
    itemElementary.setInDynamic(null);
    final NumericVar itemCondition= 
      Factory.getVarDisplayAcu(xmlItem, 3, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-CONDITION",
                               false,2,0,false,false,false);
    itemCondition.setInDynamic(null);
    final PicX itemName= 
      Factory.getVarAlphanum(xmlItem, 5,60,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-NAME",
                             false,false);
    itemName.setInDynamic(null);
    final PicX itemParentName= 
      Factory.getVarAlphanum(xmlItem, 97,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-PARENT-NAME",
                             false,false);
    itemParentName.setInDynamic(null);
    final NumericVar itemOffset= 
      Factory.getVarDisplayAcu(xmlItem, 189,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OFFSET",
                               false,10,0,false,false,false);
    itemOffset.setInDynamic(null);
    final PicX itemType= 
      Factory.getVarAlphanum(xmlItem, 199,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-TYPE",
                             false,false);
    itemType.setInDynamic(null);
    final NumericVar itemSize= 
      Factory.getVarDisplayAcu(xmlItem, 263,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-SIZE",
                               false,10,0,false,false,false);
    itemSize.setInDynamic(null);
    final NumericVar itemDigits= 
      Factory.getVarDisplayAcu(xmlItem, 273, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-DIGITS",
                               false,2,0,false,false,false);
    itemDigits.setInDynamic(null);
    final NumericVar itemScale= 
      Factory.getVarDisplayAcu(xmlItem, 275, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-SCALE",
                               false,2,0,false,false,false);
    itemScale.setInDynamic(null);
    final NumericVar itemRedefIdx= 
      Factory.getVarDisplayAcu(xmlItem, 309,9,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-REDEF-IDX",
                               false,9,0,false,false,false);
    itemRedefIdx.setInDynamic(null);
    final NumericVar itemPrevFillerSize= 
      Factory.getVarDisplayAcu(xmlItem, 318,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-PREV-FILLER-SIZE",
                               false,10,0,true,false,false);
    itemPrevFillerSize.setInDynamic(null);
    final NumericVar itemOccursDim= 
      Factory.getVarDisplayAcu(xmlItem, 328, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OCCURS-DIM",
                               false,1,0,false,false,false);
    itemOccursDim.setInDynamic(null);
    final PicX itemOccurs= 
      Factory.getVarAlphanum(xmlItem, 329,30,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OCCURS",
                             false,false);
    itemOccurs.setInDynamic(null);
    xmlItem.setDynamic(maxXmlItemMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlRecDefMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-REC-DEF-MAX",
                        false,9,0,false,false,false);
    final PicX xmlRecDef= 
      Factory.getVarAlphanum(resultXmlWalker, 154184,227,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-DEF",
                             false,false);
    final NumericVar xmlRdAfterFillerSize= 
      Factory.getVarDisplayAcu(xmlRecDef, 147,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "XML-RD-AFTER-FILLER-SIZE",
                               false,10,0,true,false,false);
    xmlRdAfterFillerSize.setInDynamic(null);
    xmlRecDef.setDynamic(maxXmlRecDefMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlItemOccExpMax= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-ITEM-OCC-EXP-MAX",
                        false,9,0,false,false,false);
    final PicX xmlItemOccExpanded= 
      Factory.getVarAlphanum(resultXmlWalker, 154193,275,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-ITEM-OCC-EXPANDED",
                             false,false);
    final NumericVar itemOeLevel= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 0, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-LEVEL",
                               false,2,0,false,false,false);
    itemOeLevel.setInDynamic(null);
    final NumericVar itemOeElementary= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 2, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-ELEMENTARY",
                               false,1,0,false,false,false);
    itemOeElementary.setInDynamic(null);
    final NumericVar itemOeCondition= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 3, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-CONDITION",
                               false,2,0,false,false,false);
    itemOeCondition.setInDynamic(null);
    final PicX itemOeName= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 5,60,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-NAME",
                             false,false);
    itemOeName.setInDynamic(null);
    final PicX itemOeParentName= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 65,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-PARENT-NAME",
                             false,false);
    itemOeParentName.setInDynamic(null);
    final NumericVar itemOeOffset= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 157,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-OFFSET",
                               false,10,0,false,false,false);
    itemOeOffset.setInDynamic(null);
    final PicX itemOeType= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 167,32,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-TYPE",
                             false,false);
    itemOeType.setInDynamic(null);
    final NumericVar itemOeSize= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 201,10,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-SIZE",
                               false,10,0,false,false,false);
    itemOeSize.setInDynamic(null);
    final NumericVar itemOeDigits= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 211, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-DIGITS",
                               false,2,0,false,false,false);
    itemOeDigits.setInDynamic(null);
    final NumericVar itemOeScale= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 213, 2,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-SCALE",
                               false,2,0,false,false,false);
    itemOeScale.setInDynamic(null);
    final NumericVar itemOeOccursDim= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 215, 1,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-OCCURS-DIM",
                               false,1,0,false,false,false);
    itemOeOccursDim.setInDynamic(null);
    final PicX itemOeSubscript= 
      Factory.getVarAlphanum(xmlItemOccExpanded, 216,50,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "ITEM-OE-SUBSCRIPT",
                             false,false);
    itemOeSubscript.setInDynamic(null);
    final NumericVar itemOeIdxOrigItem= 
      Factory.getVarDisplayAcu(xmlItemOccExpanded, 266,9,
                               false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                               "ITEM-OE-IDX-ORIG-ITEM",
                               false,9,0,false,false,false);
    itemOeIdxOrigItem.setInDynamic(null);
    xmlItemOccExpanded.setDynamic(maxXmlItemOccExpMax, 0,false,null);
    //generation of variable
    final NumericVar maxXmlRecs= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-XML-RECS",
                        false,9,0,false,false,false);
    final PicX xmlRecs= 
      Factory.getVarAlphanum(resultXmlWalker, 154197,133,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-RECS",
                             false,false);
    Factory.getVarXAnyLength(xmlRecs, 130, 0,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-COND-STRING",
                             false,false).setInDynamic(null);
    Factory.getVarXAnyLength(xmlRecs, 130, 0,
                             false,null,new int[]{ 0 } ,new int[]{ 0 } ,
                             "XML-REC-COND-STRING-AR",
                             false,false).setInDynamic(null);
    final NumericVar maxRecConds= 
      Factory.getVarInt(Factory.getMem(4), 0,4,
                        false,null,null,null,
                        "MAX-REC-CONDS",
                        false,9,0,false,false,false);
    final PicX xmlRecCondOcc= 
      Factory.getVarAlphanum(xmlRecs, 133,139,
                             false,null,new int[]{ 0,0} ,new int[]{ 0,0} ,
                             "XML-REC-COND-OCC",
                             false,false);
    xmlRecCondOcc.setDynamic(maxRecConds, 0,false,null);
    xmlRecs.setDynamic(maxXmlRecs, 0,false,null);
    //linking
    parentLevelPos.link(parentLevelPosArg);
    priorSubscript.link(priorSubscriptArg);
    nextSibling.link(nextSiblingArg);
    resultXmlWalker.link(resultArg);
    //move
    if((itemLevel.at((int)parentLevelPos.tolong()).tolong()==$11$.theValue.lnUnscValue)) {
      W_OFFSET.setZero();
      IDX_OE.addToMe(1L);
      itemLevel.at((int)parentLevelPos.tolong()).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
      itemElementary.at((int)parentLevelPos.tolong()).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
      itemCondition.at((int)parentLevelPos.tolong()).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
      itemName.at((int)parentLevelPos.tolong()).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
      itemParentName.at((int)parentLevelPos.tolong()).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
      itemType.at((int)parentLevelPos.tolong()).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
      itemSize.at((int)parentLevelPos.tolong()).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
      itemDigits.at((int)parentLevelPos.tolong()).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
      itemScale.at((int)parentLevelPos.tolong()).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
      itemOccursDim.at((int)parentLevelPos.tolong()).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
      //initialize
      itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).setSpace();
      //move
      W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
      //move
      parentLevelPos.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
      if((itemElementary.at((int)parentLevelPos.tolong()).tolong()==$22$.theValue.lnUnscValue)) {
        W_OFFSET.addToMe(itemSize.at((int)parentLevelPos.tolong()).tolong());
      }
    }
    //initialize
    wChildrenSize.setZero();
    //add
    wLevel.set(itemLevel.at((int)parentLevelPos.tolong()).tolong()+$22$.theValue.lnUnscValue,0,false,false);
    System.arraycopy(parentLevelPos.getMemory(),parentLevelPos.getOffset(),wParentLevelPos.getMemory(),0,9);
    //add
    wIdx.set(parentLevelPos.tolong()+$22$.theValue.lnUnscValue,0,false,false);
    //move
    System.arraycopy(priorSubscript.getMemory(),priorSubscript.getOffset(),wSubscript.getMemory(),0,50);
    wIdx.moveTo(wIdx);
    while((wIdx.theValue.lnUnscValue<=xmlItemIdx.tolong())){
      //evaluate
      if((itemLevel.at((int)wIdx.theValue.lnUnscValue).tolong()<wLevel.theValue.lnUnscValue)) {
        nextSibling.set(wIdx.theValue.lnUnscValue-$22$.theValue.lnUnscValue,0,false,false);
        break;
      }
      //evaluate
      if((itemLevel.at((int)wIdx.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue)) {
        //evaluate
        if((itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()==$11$.theValue.lnUnscValue)) {
          wOccursX.setZero();
          //evaluate
        } else if((itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()==itemOccursDim.at((int)parentLevelPos.tolong()).tolong())) {
          wOccursX.set(1L);
        } else
        {
          itemOccurs.at((int)wIdx.theValue.lnUnscValue).moveTo((CobolVar) itemOccursR);
          itemOccursX.atNC((int)itemOccursDim.at((int)wIdx.theValue.lnUnscValue).tolong()).moveTo(wOccursX);
        }
        //end-evaluate
        //evaluate
        if((wOccursX.theValue.lnUnscValue>=$22$.theValue.lnUnscValue)){
          $22$.moveTo(wOccIdx);
          while ((true)) {
           if((wOccIdx.theValue.lnUnscValue>wOccursX.theValue.lnUnscValue))break;
            IDX_OE.addToMe(1L);
            //move
            itemLevel.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
            itemElementary.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
            itemCondition.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
            itemName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
            itemParentName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
            itemType.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
            itemSize.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
            itemDigits.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
            itemScale.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
            itemOccursDim.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
            //move
            wIdx.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
            //initialize
            {
              int[] subs = {(int) IDX_OE.theValue.lnUnscValue };
              itemOeSubscript.atNC(subs);
              itemOeSubscript.atNC(subs[0]).setSpace();
            }
            //move
            wOccIdx.moveTo(wOccIdxE);
            //evaluate
            if((wOccursX.theValue.lnUnscValue>$22$.theValue.lnUnscValue)) {
              if((Factory.cmp(wSubscript.getMemory(),0,50, $23$.getMemory(),0,$23$.length())!=0)){
                itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).stringByte(new CobolVar[] {Functions.trim(wSubscript),$151$,Functions.trim(wOccIdxE)}, new CobolVar[] {null,null,null}, new boolean[] {false,false,false}, null,false);
              } else
              {
                itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue).stringByte(new CobolVar[] {Functions.trim(wOccIdxE)}, new CobolVar[] {null}, new boolean[] {false}, null,false);
              }
            } else
            {
              //move
              wSubscript.moveTo(itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue));
            }
            //end-evaluate
            //evaluate
            if((xmlWithRedefines.tolong()==$22$.theValue.lnUnscValue)) {
              //move
              itemRedefIdx.at((int)itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue).tolong()).moveTo(wItemRedefIdx);
              if((wItemRedefIdx.theValue.lnUnscValue>$11$.theValue.lnUnscValue)) {
                W_OFFSET.moveTo(wOffsetSave);
                IDX_OE.moveTo(wIdx2);
                while((wIdx2.theValue.lnUnscValue>=$22$.theValue.lnUnscValue)&&(itemOeLevel.at((int)wIdx2.theValue.lnUnscValue).tolong()>=itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue).tolong())){
                  if(((itemOeIdxOrigItem.at((int)wIdx2.theValue.lnUnscValue).tolong()==wItemRedefIdx.theValue.lnUnscValue)&&(itemOeLevel.at((int)wIdx2.theValue.lnUnscValue).tolong()==itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue).tolong())))
                  {
                    //move
                    itemOeOffset.at((int)wIdx2.theValue.lnUnscValue).moveTo(W_OFFSET);
                  }
                  wIdx2.addToMe(-1L);
                }
              }
            }
            //end-evaluate
            //evaluate
            if((itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
              W_OFFSET.addToMe(itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
            }
            //end-evaluate
            //move
            W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
            //evaluate
            if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()==$22$.theValue.lnUnscValue)) {
              W_OFFSET.addToMe(itemSize.at((int)wIdx.theValue.lnUnscValue).tolong());
            }
            //end-evaluate
            //evaluate
            if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()!=$22$.theValue.lnUnscValue)&&(wIdx.theValue.lnUnscValue<xmlItemIdx.tolong())) {
              wIdxLookup.set(wIdx.theValue.lnUnscValue+$22$.theValue.lnUnscValue,0,false,false);
              //if
              if((itemLevel.at((int)wIdxLookup.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue+$22$.theValue.lnUnscValue)) {
                wIdx.moveTo(wParentLevelPos);
                wIdx.moveTo(wNextSibling);
                //perform
                genOccurs(wParentLevelPos,itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue),wNextSibling,resultXmlWalker);
                //evaluate
                if((xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
                  W_OFFSET.addToMe(xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
                }
                //end-evaluate
              }
              //end-if
            }
            //end-evaluate
            //evaluate
            if(((xmlWithRedefines.tolong()==$22$.theValue.lnUnscValue)&&(wItemRedefIdx.theValue.lnUnscValue>$11$.theValue.lnUnscValue))) {
              //move
              wOffsetSave.moveTo(W_OFFSET);
            }
            //end-evaluate
            wOccIdx.addToMe(1L);
          }
          //end-perform
        } else {
          //evaluate
          if((itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
            //move
            W_OFFSET.moveTo(wOffsetSave);
            //move
            itemOffset.at((int)itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).tolong()).moveTo(W_OFFSET);
          }
          //end-evaluate
          //evaluate
          if((itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
            W_OFFSET.addToMe(itemPrevFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
          }
          //end-evaluate
          IDX_OE.addToMe(1L);
          //move
          itemLevel.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeLevel.at((int)IDX_OE.theValue.lnUnscValue));
          itemElementary.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeElementary.at((int)IDX_OE.theValue.lnUnscValue));
          itemCondition.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeCondition.at((int)IDX_OE.theValue.lnUnscValue));
          itemName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeName.at((int)IDX_OE.theValue.lnUnscValue));
          itemParentName.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeParentName.at((int)IDX_OE.theValue.lnUnscValue));
          itemType.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeType.at((int)IDX_OE.theValue.lnUnscValue));
          itemSize.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeSize.at((int)IDX_OE.theValue.lnUnscValue));
          itemDigits.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeDigits.at((int)IDX_OE.theValue.lnUnscValue));
          itemScale.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeScale.at((int)IDX_OE.theValue.lnUnscValue));
          itemOccursDim.at((int)wIdx.theValue.lnUnscValue).moveTo(itemOeOccursDim.at((int)IDX_OE.theValue.lnUnscValue));
          //move
          wSubscript.moveTo(itemOeSubscript.at((int)IDX_OE.theValue.lnUnscValue));
          W_OFFSET.moveTo(itemOeOffset.at((int)IDX_OE.theValue.lnUnscValue));
          wIdx.moveTo(itemOeIdxOrigItem.at((int)IDX_OE.theValue.lnUnscValue));
          //evaluate
          if((itemElementary.at((int)wIdx.theValue.lnUnscValue).tolong()==$22$.theValue.lnUnscValue)) {
            W_OFFSET.addToMe(itemSize.at((int)wIdx.theValue.lnUnscValue).tolong());
          }
          //evaluate
          if(((wIdx.theValue.lnUnscValue<xmlItemIdx.tolong()))) {
            wIdxLookup.set(wIdx.theValue.lnUnscValue+$22$.theValue.lnUnscValue,0,false,false);
            //if
            if((itemLevel.at((int)wIdxLookup.theValue.lnUnscValue).tolong()==wLevel.theValue.lnUnscValue+$22$.theValue.lnUnscValue)) {
              wIdx.moveTo(wParentLevelPos);
              wIdx.moveTo(wNextSibling);
              //perform
              genOccurs(wParentLevelPos,wSubscript,wNextSibling,resultXmlWalker);
              //evaluate
              if((xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
                W_OFFSET.addToMe(xmlRdAfterFillerSize.at((int)wIdx.theValue.lnUnscValue).tolong());
              }
              //end-evaluate
              wNextSibling.moveTo(wIdx);
            }
            //end-if
          }
          //end-evaluate
          //evaluate
          if((itemRedefIdx.at((int)wIdx.theValue.lnUnscValue).tolong()>$11$.theValue.lnUnscValue)) {
            //move
            wOffsetSave.moveTo(W_OFFSET);
          }
          //end-evaluate
        }
        //end-evaluate
      }
      //end-evaluate
      wIdx.addToMe(1L);
    }
    nextSibling.set(wIdx.theValue.lnUnscValue-$22$.theValue.lnUnscValue,0,false,false);
  }
}
