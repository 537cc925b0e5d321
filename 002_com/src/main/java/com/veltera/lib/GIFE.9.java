package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Working storage is kept in instance fields, so every paragraph here reads and writes shared
 * state. The order in which paragraphs run decides which values they see.
 */
public class GIFE
implements VelteraCall, VelteraClass
{

	/**
	 * Record bytes held by one grid row.
	 */
	static final NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar $123$ = Factory.getNumLiteral(-1L, 1, 0, false);

	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX $309$ = Factory.getStrLiteral("gt");
	static final PicX $311$ = Factory.getStrLiteral("ge");
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX $308$ = Factory.getStrLiteral("ne");
	static final PicX $310$ = Factory.getStrLiteral("lt");
	static final PicX $312$ = Factory.getStrLiteral("le");
	static final PicX $307$ = Factory.getStrLiteral("eq");

	private NumericVar RETURN_CODE;
	private NumericVar W_KEY_N_CB;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_IND_COND;
	private NumericVar FILLER$978;
	private PicX XML_REC_COND_STRING_AR;
	private NumericVar XML_REC_FIELD_IND;
	private NumericVar W_IND_COND_PART;
	private NumericVar XML_REC_COND_PART_TRUE;
	private NumericVar XML_REC_LEVEL_COND;
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	private NumericVar XML_REC_COND_IDX;
	private PicX VALUE_NUM_X;
	private NumericVar ITEM_OE_OFFSET;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_SCALE;
	private NumericVar W_CONV_DIGITS;
	private PicX CONVERT_NAME;
	private NumericVar ITEM_OE_SIZE;
	private NumericVar XML_REC_COND_FIELD_IND;
	private PicX XML_REC_COND_VALUE_NOQ;
	private PicX XML_REC_COND_OP;
	private NumericVar FILLER$980;
	private NumericVar XML_REC_COND_TRUE;
	private NumericVar W_COND_RESULT;
	private NumericVar FILLER$979;
	private PicX W_COND_SEARCH_AR;
	private PicNumEdit W_PART_NUM_ED;
	private PicX W_COND_OP;
	private PicX W_COND_COND_VALUE;
	private PicX W_COND_FIELD_VALUE;
	private NumericVar W_COND_FIELD_SIZE;
	private NumericVar W_COND_FIELD_OFFSET;
	private NumericVar W_COND_FIELD_IND;
	private PicX W_COND_AR_RES;
	private PicX W_COND_STRING_AR;
	static final PicX $314$ = Factory.getStrLiteral("0");
	static final PicX $313$ = Factory.getStrLiteral("1");
	private NumericVar XML_RECS_IDX;
	static final PicX $557$ = Factory.getStrLiteral("#");
	static final PicX $559$ = Factory.getStrLiteral("C$RCONVERT");
	static final PicX $554$ = Factory.getStrLiteral("Condition # ");
	static final PicX $555$ = Factory.getStrLiteral(". Invalid");
	static final PicX $556$ = Factory.getStrLiteral(" or complex record condition not supported.");
	private BaseGUIControl GD1;
	private PicX W_GD1_REC;
	private PicX W_GD2_REC;
	private PicX GD1_REC;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar W_LAST_ROW;
	private NumericVar W_OFFSET;
	private NumericVar IND_RIGA;
	private NumericVar CURRENT_PAGE;
	private NumericVar GDFIELD_NUMROWS;
	private NumericVar W_GDFIELD_UPDATE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_TYPE;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private BaseGUIControl GDFIELD;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDSTART_SCALE;
	private NumericVar W_GDSTART_DIGITS;
	private NumericVar W_GDSTART_SIZE;
	private NumericVar W_GDSTART_MAXTEXT;
	private NumericVar W_GDSTART_TYPE;
	private NumericVar W_GDSTART_OFFSET;
	private NumericVar GDSTART_Y;
	private PicX GDSTART_VALUE;
	private PicN GDSTART_VALUE_N;
	private NumericVar W_GDSTART_IDX_INI;
	private NumericVar W_GDSTART_IDX_END;
	private NumericVar IDX_GDSTART;
	
	/**
	 * Evaluates each of the XML-RECS-IDX record conditions against the current W-REC-BUFFER. It
	 * records per condition and per part whether it held, and picks the field index of the first
	 * true level-1 condition. It always returns 0.
	 */
	private final int CHECK_CONDITIONS()
		throws GotoException
	{
		W_INIT_W_IND.set(1L); // MOVE 1 TO W-INIT-W-IND
		FILLER$978.set(0L); // no level-1 condition matched yet
		$41$.moveTo(W_IND_COND); // MOVE 1 TO W-IND-COND
		while (W_IND_COND.tolong() <= XML_RECS_IDX.tolong()) // PERFORM VARYING W-IND-COND FROM 1 BY 1 UNTIL W-IND-COND > XML-RECS-IDX
		{
			XML_REC_COND_TRUE.at(W_IND_COND.num().intValue()).setZero(); // MOVE 0 TO XML-REC-COND-TRUE( W-IND-COND)
			XML_REC_COND_FIELD_IND.at(new int[]{W_IND_COND.num().intValue(),1}).moveTo(W_COND_FIELD_IND); // MOVE XML-REC-COND-FIELD-IND(W-IND-COND,1) TO W-COND-FIELD-IND
			FILLER$979.set(0L); // current condition not true yet
			if (W_COND_FIELD_IND.tolong() != $6$.theValue.lnUnscValue) // IF W-COND-FIELD-IND NOT = 0
			{
				W_COND_STRING_AR.defaultInitialize(); // INITIALIZE W-COND-STRING-AR
				XML_REC_COND_STRING_AR.at(W_IND_COND.num().intValue()).moveTo(W_COND_STRING_AR); // MOVE XML-REC-COND-STRING-AR(W-IND-COND) TO W-COND-STRING-AR
				$41$.moveTo(W_IND_COND_PART); // MOVE 1 TO W-IND-COND-PART
				while (W_IND_COND_PART.tolong() <= XML_REC_COND_IDX.at(W_IND_COND.num().intValue()).tolong()) // PERFORM VARYING W-IND-COND-PART FROM 1 BY 1 UNTIL W-IND-COND-PART > XML-REC-COND-IDX(W-IND-COND)
				{
					// Once one level-1 condition has matched, every later level-1 condition is
					// forced false. Its string becomes "0" and the parts loop stops, so only the
					// first level-1 match sets W-INIT-W-IND.
					if (XML_REC_LEVEL_COND.at(W_IND_COND.num().intValue()).tolong() == $41$.theValue.lnUnscValue && // IF XML-REC-LEVEL-COND(W-IND-COND) = 1
						FILLER$978.compareTo($41$) == 0) // and a level-1 condition already matched
					{
						$314$.moveTo(W_COND_STRING_AR); // MOVE "0" TO W-COND-STRING-AR
						break;
					}
					XML_REC_COND_PART_TRUE.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).setZero(); // MOVE 0 TO XML-REC-COND-PART-TRUE(W-IND-COND,W-IND-COND-PART)
					FILLER$980.set(0L); // current part not satisfied yet
					XML_REC_COND_FIELD_IND.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_FIELD_IND); // MOVE XML-REC-COND-FIELD-IND(W-IND-COND,W-IND-COND-PART) TO W-COND-FIELD-IND
					XML_REC_COND_VALUE_NOQ.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_COND_VALUE); // MOVE XML-REC-COND-VALUE-NOQ(W-IND-COND,W-IND-COND-PART) TO W-COND-COND-VALUE
					XML_REC_COND_OP.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).moveTo(W_COND_OP); // MOVE XML-REC-COND-OP(W-IND-COND,W-IND-COND-PART) TO W-COND-OP
					// ITEM-OE-OFFSET is zero-based and reference modification is one-based, hence
					// the +1. An item at offset 0 starts at byte 1 of W-REC-BUFFER.
					W_COND_FIELD_OFFSET.set($41$.theValue.lnUnscValue + ITEM_OE_OFFSET.at(W_COND_FIELD_IND.num().intValue()).tolong(), 0, false, false); // ADD 1 ITEM-OE-OFFSET(W-COND-FIELD-IND) GIVING W-COND-FIELD-OFFSET
					ITEM_OE_SIZE.at(W_COND_FIELD_IND.num().intValue()).moveTo(W_COND_FIELD_SIZE); // MOVE ITEM-OE-SIZE(W-COND-FIELD-IND) TO W-COND-FIELD-SIZE
					Factory.subMv(W_REC_BUFFER,W_COND_FIELD_OFFSET.num().intValue(),W_COND_FIELD_SIZE.num().intValue(),false,W_COND_FIELD_VALUE,1,0,true); // MOVE W-REC-BUFFER(W-COND-FIELD-OFFSET:W-COND-FIELD-SIZE) TO W-COND-FIELD-VALUE
					if (1 == (W_COND_OP.compareTo($307$) == 0 ? 1 : 0)) // IF W-COND-OP = 'eq'
					{
						// Both sides are cut to the field's size, so only the first
						// W-COND-FIELD-SIZE characters of the condition value take part in the
						// comparison.
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) == 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) = W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($308$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'ne'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) != 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) not = W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($309$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'gt'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) > 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) > W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($310$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'lt'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) < 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) < W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($311$) == 0 ? 1 : 0)) // ELSE IF W-COND-OP = 'ge'
					{
						if (W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) >= 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) >= W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
						{
							FILLER$980.set(1L); // part satisfied
						}
					}
					else if (1 == (W_COND_OP.compareTo($312$) == 0 ? 1 : 0) && // ELSE IF W-COND-OP = 'le'
							W_COND_FIELD_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue()).compareTo(W_COND_COND_VALUE.sub(1,W_COND_FIELD_SIZE.num().intValue())) <= 0) // IF W-COND-FIELD-VALUE(1:W-COND-FIELD-SIZE) <= W-COND-COND-VALUE(1:W-COND-FIELD-SIZE)
					{
						FILLER$980.set(1L); // part satisfied
					}
					if (FILLER$980.compareTo($41$) == 0) // if the part is satisfied
					{
						XML_REC_COND_PART_TRUE.at(new int[]{W_IND_COND.num().intValue(),W_IND_COND_PART.num().intValue()}).set(1L); // MOVE 1 TO XML-REC-COND-PART-TRUE(W-IND-COND,W-IND-COND-PART)
						Factory.cp($313$.getMemory(),W_COND_AR_RES.getMemory(),3); // MOVE "1" TO W-COND-AR-RES
					}
					else
					{
						Factory.cp($314$.getMemory(),W_COND_AR_RES.getMemory(),3); // MOVE "0" TO W-COND-AR-RES
					}
					W_COND_SEARCH_AR.defaultInitialize(); // INITIALIZE W-COND-SEARCH-AR
					W_IND_COND_PART.moveTo(W_PART_NUM_ED); // MOVE W-IND-COND-PART TO W-PART-NUM-ED
					// Part 3 builds the search text "#3". TRIM drops the padding of the edited
					// number so it matches the placeholder in the template.
					W_COND_SEARCH_AR.string(new CobolVar[]{$557$,Functions.trim(W_PART_NUM_ED)},new CobolVar[]{null,null},new boolean[]{false,false},null,false); // STRING "#" DELIMITED BY SIZE FUNCTION TRIM(W-PART-NUM-ED) DELIMITED BY SIZE INTO W-COND-SEARCH-AR
					try
					{
						RETURN_CODE.set(Factory.call("c$replace-all",null,new CobolVar[]{W_COND_STRING_AR.byRef(),W_COND_SEARCH_AR.byRef(),W_COND_AR_RES.byRef()})); // CALL "c$replace-all" USING W-COND-STRING-AR W-COND-SEARCH-AR W-COND-AR-RES RETURNING RETURN-CODE
					}
					catch (CallOverflowException callOverflowException)
					{
						throw new WrapperException(callOverflowException);
					}
					W_IND_COND_PART.addToMe(1L); // ADD 1 TO W-IND-COND-PART
				}
				// The parts loop has replaced each "#n" placeholder with "1" or "0", so the
				// expression holds only those digits and the template's own text. A result of 0
				// means false; any other value makes the condition true.
				W_COND_RESULT.set(ExpressionEvaluator.evaluate(W_COND_STRING_AR.toString().trim())); // evaluate the resulting 0/1 expression
				if (W_COND_RESULT.num().compareTo($6$.theValue) == 0) // IF W-COND-RESULT = 0
				{
					FILLER$979.set(0L); // condition false
				}
				else
				{
					FILLER$979.set(1L); // condition true
					XML_REC_COND_TRUE.at(W_IND_COND.num().intValue()).set(1L); // MOVE 1 TO XML-REC-COND-TRUE( W-IND-COND)
				}
				// W-INIT-W-IND keeps its starting value of 1 unless a level-1 condition is true
				// here. Conditions at other levels only set their XML-REC-COND-TRUE flag.
				if (FILLER$979.compareTo($41$) == 0 && // if the condition is true
						FILLER$978.compareTo($41$) != 0 && // and no level-1 condition matched before
						XML_REC_LEVEL_COND.at(W_IND_COND.num().intValue()).tolong() == $41$.theValue.lnUnscValue) // AND XML-REC-LEVEL-COND(W-IND-COND) = 1
				{
					XML_REC_FIELD_IND.at(W_IND_COND.num().intValue()).moveTo(W_INIT_W_IND); // MOVE XML-REC-FIELD-IND(W-IND-COND) TO W-INIT-W-IND
					FILLER$978.set(1L); // a level-1 condition has matched
				}
			}
			else
			{
				// A condition whose first field index is 0 is not evaluated. Its XML-REC-COND-TRUE
				// stays 0 and it can never set W-INIT-W-IND.
				ScrFactory.getGUIMessageBox().setText("" + $554$ + W_IND_COND + $555$ + $556$). // report an invalid or complex condition
					setAcceptTimeout(null).
					isCp(false).
					show(null);
			}
			W_IND_COND.addToMe(1L); // ADD 1 TO W-IND-COND
		}
		return 0;
	}
	
	private final int GD_MODIFY_RECORD_DATA()
		throws GotoException
	{
		CobolVar[] callParams;
		// Copies W-REC-END bytes of the record buffer starting at W-REC-INI, the span of the
		// current grid row.
		Factory.subMv(W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false,W_GD1_REC,1,0,true); // MOVE W-REC-BUFFER(W-REC-INI:W-REC-END) TO W-GD1-REC
		try
		{
			// The second area is given twice the input length, one pair of characters per input
			// byte. A 20-byte row needs 40 characters.
			callParams = new CobolVar[]{W_GD1_REC.sub(1,W_REC_END.theValue.intValue()).byRef(),W_GD2_REC.sub(1,W_REC_END.theValue.multiply($42$.theValue).intValue()).byRef()};
			RETURN_CODE.set(Factory.call("ascii2hex",null,callParams)); // CALL "ascii2hex" USING W-GD1-REC(1:W-REC-END) W-GD2-REC(1:W-REC-END * 2) RETURNING RETURN-CODE
		}
		catch (CallOverflowException callOverflowException)
		{
			throw new WrapperException(callOverflowException);
		}
		// With 20 bytes per row, row 3 gives (3 - 1) * 20 + 1 = 41.
		W_OFFSET.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-OFFSET = (IND-RIGA - 1) * 20 + 1
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at(IND_RIGA.theValue.intValue())). // MODIFY GD1(IND-RIGA)
			modifyProp("RECORD-DATA",GD1_REC). // RECORD-DATA = GD1-REC
			endModify();
		return 0;
	}
	
	/**
	 * Writes grid contents back into W-REC-BUFFER. On page 1 this is row by row. On other pages it
	 * is field by field, at the offsets recorded for each updated field, either copying the text
	 * or converting numbers.
	 */
	private final int UPDATE_REC_BUFFER()
		throws GotoException
	{
		// Page 1 maps the buffer onto rows of 20 bytes each. W-REC-INI advances by 20 after every
		// row except the last.
		if (CURRENT_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) // IF CURRENT-PAGE = 1
		{
			W_REC_INI.set(1L); // MOVE 1 TO W-REC-INI
			W_REC_END.set(20L); // MOVE 20 TO W-REC-END
			$41$.moveTo(IND_RIGA); // MOVE 1 TO IND-RIGA
			while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) // PERFORM VARYING IND-RIGA FROM 1 BY 1 UNTIL IND-RIGA > W-LAST-ROW
			{
				if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) // IF IND-RIGA = W-LAST-ROW
				{
					W_GD1_REC.defaultInitialize(); // INITIALIZE W-GD1-REC
					W_GD2_REC.defaultInitialize(); // INITIALIZE W-GD2-REC
					// The last row holds one byte fewer than its last column. A last column of 8
					// makes this row 7 bytes long.
					W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-LAST-COL-IN-LAST-ROW GIVING W-REC-END
					GD_INQUIRE_RECORD_DATA();
				}
				else
				{
					GD_INQUIRE_RECORD_DATA();
					W_REC_INI.addToMe(20L); // ADD 20 TO W-REC-INI
				}
				IND_RIGA.addToMe(1L); // ADD 1 TO IND-RIGA
			}
		}
		else
		{
			// Set once before the loop, because every numeric field converted below uses the same
			// routine name.
			Factory.cp($559$.getMemory(),CONVERT_NAME.getMemory(),0,10); // MOVE "C$RCONVERT" TO CONVERT-NAME
			$41$.moveTo(IND_RIGA); // MOVE 1 TO IND-RIGA
			// The loop stops before GDFIELD-NUMROWS, and each entry reads grid row IND-RIGA + 1.
			// With NUMROWS = 5, entries 1 to 4 are read from grid rows 2 to 5.
			while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) // PERFORM UNTIL IND-RIGA = GDFIELD-NUMROWS
			{
				// Entries not flagged for update, and entries whose type is below -1, leave their
				// bytes in W-REC-BUFFER unchanged.
				if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $41$.theValue.lnUnscValue) // IF W-GDFIELD-UPDATE(IND-RIGA) = 1
				{
					W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END); // MOVE W-GDFIELD-MAXTEXT(IND-RIGA) TO W-REC-END
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($123$.theValue) == 0) // IF W-GDFIELD-TYPE(IND-RIGA) = -1
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE-N(1:W-REC-END)
							endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDFIELD-OFFSET(IND-RIGA) TO W-REC-INI
						// For type -1 the cell is read as national data, and the length is doubled
						// so the byte copy covers MAXTEXT characters at two bytes each. A MAXTEXT
						// of 10 copies 20 bytes.
						W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-REC-END = W-REC-END * 2
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
					}
					else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($6$.theValue) == 0) // ELSE IF W-GDFIELD-TYPE(IND-RIGA) = 0
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE(1:W-REC-END)
							endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDFIELD-OFFSET(IND-RIGA) TO W-REC-INI
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
					}
					else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) // ELSE IF W-GDFIELD-TYPE(IND-RIGA) > 0
					{
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($41$.theValue).intValue(),3})). // INQUIRE GDFIELD(IND-RIGA + 1 , 3)
							getProp("CELL-DATA",GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDFIELD-VALUE(1:W-REC-END)
							endInquire();
						// The conversion offset is zero-based, unlike W-REC-INI used by the direct
						// copies. A field at position 11 gives 10.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-GDFIELD-OFFSET(IND-RIGA) GIVING W-CONV-OFFSET
						W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE); // MOVE W-GDFIELD-SIZE(IND-RIGA) TO W-CONV-SIZE
						W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE); // MOVE W-GDFIELD-TYPE(IND-RIGA) TO W-CONV-TYPE
						W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS); // MOVE W-GDFIELD-DIGITS(IND-RIGA) TO W-CONV-DIGITS
						W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE); // MOVE W-GDFIELD-SCALE(IND-RIGA) TO W-CONV-SCALE
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false); // MOVE GDFIELD-VALUE(1:W-REC-END) TO VALUE-NUM-X(1:W-REC-END)
						this.CONVERT_NUM();
					}
				}
				IND_RIGA.addToMe(1L); // ADD 1 TO IND-RIGA
			}
		}
		return 0;
	}
	
	/**
	 * Copies the start-key values entered in the GDSTART grid into W-REC-BUFFER for key
	 * W-KEY-N-CB. Each field listed for that key is placed at its recorded offset: text types are
	 * copied as they are, and types above 0 go through CONVERT-NUM.
	 */
	private final int MOVE_STRING_START_TO_REC_BUFFER()
		throws GotoException
	{
		Factory.cp($559$.getMemory(),CONVERT_NAME.getMemory(),0,10); // MOVE "C$RCONVERT" TO CONVERT-NAME
		// GDSTART-Y is raised before each read, so the first entry comes from grid row 2 and row 1
		// is never read.
		GDSTART_Y.set(1L); // MOVE 1 TO GDSTART-Y
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART); // MOVE W-GDSTART-IDX-INI(W-KEY-N-CB ) TO IDX-GDSTART
		// Both bounds are inclusive. If IDX-INI exceeds IDX-END for this key, nothing is copied.
		while (IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) // PERFORM UNTIL IDX-GDSTART >  W-GDSTART-IDX-END(W-KEY-N-CB )
		{
			GDSTART_Y.addToMe(1L); // ADD 1 TO GDSTART-Y
			W_GDSTART_MAXTEXT.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_END); // MOVE W-GDSTART-MAXTEXT(IDX-GDSTART) TO W-REC-END
			if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($123$.theValue) == 0) // IF W-GDSTART-TYPE(IDX-GDSTART) = -1
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE-N(1:W-REC-END)
					endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDSTART-OFFSET(IDX-GDSTART) TO W-REC-INI
				// As in UPDATE-REC-BUFFER, a type -1 cell spans twice MAXTEXT bytes in the buffer.
				W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false); // COMPUTE W-REC-END = W-REC-END * 2
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
			}
			else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).num().compareTo($6$.theValue) == 0) // ELSE IF W-GDSTART-TYPE(IDX-GDSTART) = 0
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE(1:W-REC-END)
					endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).moveTo(W_REC_INI); // MOVE W-GDSTART-OFFSET(IDX-GDSTART) TO W-REC-INI
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO W-REC-BUFFER(W-REC-INI:W-REC-END)
			}
			else if (W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).tolong() > $6$.theValue.lnUnscValue) // ELSE IF W-GDSTART-TYPE(IDX-GDSTART) > 0
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})). // INQUIRE GDSTART(GDSTART-Y , 3)
					getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())). // CELL-DATA INTO GDSTART-VALUE(1:W-REC-END)
					endInquire();
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.theValue.intValue()).tolong() - $41$.theValue.lnUnscValue, 0, false, false); // SUBTRACT 1 FROM W-GDSTART-OFFSET(IDX-GDSTART) GIVING W-CONV-OFFSET
				W_GDSTART_SIZE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SIZE); // MOVE W-GDSTART-SIZE(IDX-GDSTART) TO W-CONV-SIZE
				W_GDSTART_TYPE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_TYPE); // MOVE W-GDSTART-TYPE(IDX-GDSTART) TO W-CONV-TYPE
				W_GDSTART_DIGITS.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_DIGITS); // MOVE W-GDSTART-DIGITS(IDX-GDSTART) TO W-CONV-DIGITS
				W_GDSTART_SCALE.at(IDX_GDSTART.theValue.intValue()).moveTo(W_CONV_SCALE); // MOVE W-GDSTART-SCALE(IDX-GDSTART) TO W-CONV-SCALE
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false); // MOVE GDSTART-VALUE(1:W-REC-END) TO VALUE-NUM-X(1:W-REC-END)
				this.CONVERT_NUM();
			}
			IDX_GDSTART.addToMe(1L); // ADD 1 TO IDX-GDSTART
		}
		return 0;
	}

}
