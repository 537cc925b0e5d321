package com.veltera.lib;

import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class COBFILEIOXMLwalker implements VelteraClass
{

	static final PicX $136$;
	static final PicX $65$;
	static final PicX $66$;
	static final PicX $124$;
	static final NumericVar $11$;
	static final NumericVar $22$;
	static final PicX $132$;
	static final NumericVar $64$;
	static final NumericVar $106$;
	static final NumericVar $142$;
	static final PicX $68$;
	static final PicX $141$;
	static final PicX $144$;
	static final PicX $134$;
	static final PicX $150$;
	static final PicX $143$;
	static final PicX $23$;
	static final PicX $138$;
	static final PicX $146$;
	static final PicX $126$;
	static final PicX $130$;

	class _2 implements VelteraModule
	{
		private NumericVar RETURN_CODE;
		private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(
				SIZE_EDITED_NUM$0, 0, 6, false, null,
				null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9",
				false, "$", '$');
		private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM,
				0, 6, false, null, null, null,
				"SIZE-EDITED-STR", false, false);
		private PicX SIGN_STR;
		private PicX COMP_STR;
		private PicX SCALE_STR;
		private PicX DECIMALS_STR;
		private NumericVar INT_DIGITS;
		private PicX INTEGER_STR;
		private PicX NUM_PIC;
		private NumericVar TMP_SIZE;
		public NumericVar XML_ITEM_IDX;
		public PicX ITEM_TYPE;
		public NumericVar ITEM_SIZE;
		public NumericVar ITEM_DIGITS;
		public NumericVar ITEM_SCALE;
		public NumericVar XML_REC_DEF_COUNT;
		public PicX XML_RD_PIC;

		// Builds the numeric PIC clause of the current item into XML-RD-PIC
		private final int SET_NUMERIC_PIC() throws GotoException
		{
			if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
			{
				ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).moveTo(SCALE_STR);
				// CALL
				try
				{
					Factory.setCallerClass(COBFILEIOXMLwalker.class);
					RETURN_CODE.set(Factory.call("c$justify", null, new Object[]
					{ SCALE_STR.byRef(), COBFILEIOXMLwalker.$126$.byVal() }));
				} catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				} finally
				{
					Factory.setCallerClass(null);
				}
				// STRING
				DECIMALS_STR.stringByte(new CobolVar[]
				{ COBFILEIOXMLwalker.$130$, SCALE_STR, COBFILEIOXMLwalker.$68$ }, new CobolVar[]
				{ null, COBFILEIOXMLwalker.$23$, null }, new boolean[]
				{ false, false, false }, null, false);
				// COMPUTE
				INT_DIGITS.set(ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
						- ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
			} else
			{
				DECIMALS_STR.setSpace();
				ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).moveTo(INT_DIGITS);
			}
			Factory.cp(COBFILEIOXMLwalker.$124$.getMemory(), NUM_PIC.getMemory(), 0);
			INT_DIGITS.moveTo(INTEGER_STR);
			SIGN_STR.setSpace();
			COMP_STR.setSpace();
			// EVALUATE
			switch (Factory.rtrim(ITEM_TYPE.at((int) XML_ITEM_IDX.tolong()).toString()))
			{
			case "PackedPositive":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$132$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "PackedSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$132$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "PackedUnsigned":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$136$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "NativeUnsigned":
				SIGN_STR.setSpace();
				Factory.cp(COBFILEIOXMLwalker.$138$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "NativeSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$138$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			case "BinaryUnsigned":
				SIGN_STR.setSpace();
				if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$141$.getMemory(), COMP_STR.getMemory(), 0, 30);
					if (ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).tolong()
							> COBFILEIOXMLwalker.$142$.theValue.lnUnscValue)
					{
						Factory.cp(COBFILEIOXMLwalker.$124$.getMemory(), NUM_PIC.getMemory(), 0);
						ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
					} else
					{
						Factory.cp(COBFILEIOXMLwalker.$143$.getMemory(), NUM_PIC.getMemory(), 0);
						ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).moveTo(SIZE_EDITED_NUM);
					}
					System.arraycopy(SIZE_EDITED_STR.getMemory(), 0,
							INTEGER_STR.getMemory(), 0, 6);
					System.arraycopy(Factory.spaces, 0,
							INTEGER_STR.getMemory(), 6, 9);
				}
				if (ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong()
						> COBFILEIOXMLwalker.$11$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$144$.getMemory(), COMP_STR.getMemory(), 0, 30);
					TMP_SIZE.set(ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
							- ITEM_SCALE.at((int) XML_ITEM_IDX.tolong()).tolong(), 0, false, false);
					TMP_SIZE.moveTo(SIZE_EDITED_NUM);
					System.arraycopy(SIZE_EDITED_STR.getMemory(), 0,
							INTEGER_STR.getMemory(), 0, 6);
					System.arraycopy(Factory.spaces, 0,
							INTEGER_STR.getMemory(), 6, 9);
				}
				break;
			case "BinarySigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$144$.getMemory(), COMP_STR.getMemory(), 0, 30);
				if (ITEM_DIGITS.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$106$.theValue.lnUnscValue
						&& ITEM_SIZE.at((int) XML_ITEM_IDX.tolong()).tolong()
						== COBFILEIOXMLwalker.$64$.theValue.lnUnscValue)
				{
					Factory.cp(COBFILEIOXMLwalker.$146$.getMemory(), COMP_STR.getMemory(), 0, 30);
				}
				break;
			case "NumUnsigned":
				SIGN_STR.setSpace();
				COMP_STR.setSpace();
				break;
			case "NumSigned":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				COMP_STR.setSpace();
				break;
			case "NumSignSep":
				Factory.cp(COBFILEIOXMLwalker.$134$.getMemory(), SIGN_STR.getMemory(), 0);
				Factory.cp(COBFILEIOXMLwalker.$150$.getMemory(), COMP_STR.getMemory(), 0, 30);
				break;
			default:
				break;
			}
			// CALL
			try
			{
				Factory.setCallerClass(COBFILEIOXMLwalker.class);
				RETURN_CODE.set(Factory.call("c$justify", null, new Object[]
				{ INTEGER_STR.byRef(), COBFILEIOXMLwalker.$126$.byVal() }));
			} catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			} finally
			{
				Factory.setCallerClass(null);
			}
			XML_RD_PIC.at((int) XML_REC_DEF_COUNT.tolong()).setSpace();
			// STRING
			XML_RD_PIC.at((int) XML_REC_DEF_COUNT.tolong()).stringByte(new CobolVar[]
					{ SIGN_STR, NUM_PIC, COBFILEIOXMLwalker.$65$, INTEGER_STR,
							COBFILEIOXMLwalker.$68$, DECIMALS_STR,
							COBFILEIOXMLwalker.$66$, COMP_STR },
					new CobolVar[]
					{ COBFILEIOXMLwalker.$23$, null, null, COBFILEIOXMLwalker.$23$,
							null, COBFILEIOXMLwalker.$23$, null, COBFILEIOXMLwalker.$23$ },
					new boolean[]
					{ false, false, false, false, false,
							false, false, true }, null,
					false);
			return 0;
		}

		@Override
		public void perform(int start, int finish)
		{

			try
			{
				methodPerform(start, finish);
			} catch (Throwable t)
			{
			}
		}

		// Runs the paragraphs from para through toPara, following GO TO jumps
		private final void methodPerform(int para, int toPara)
		{
			boolean loop = true;
			while (loop)
			{
				try
				{
					switch (para)
					{
					// START-METHOD
					case 1:
						if ((para = START_METHOD_1()) > 0)
							continue;
						if (toPara == 1)
						{
							loop = false;
							continue;
						}
					// PROCESS-CONDITION
					case 2:
						if ((para = PROCESS_CONDITION()) > 0)
							continue;
						if (toPara == 2)
						{
							loop = false;
							continue;
						}
					// PROCESS-SIMPLE-CONDITION
					case 3:
						if ((para = PROCESS_SIMPLE_CONDITION()) > 0)
							continue;
						if (toPara == 3)
						{
							loop = false;
							continue;
						}
					// PROCESS-ANY-CONDITION
					case 4:
						if ((para = PROCESS_ANY_CONDITION()) > 0)
							continue;
						if (toPara == 4)
						{
							loop = false;
							continue;
						}
					// SET-NEXT-LOGIC-OP
					case 5:
						if ((para = SET_NEXT_LOGIC_OP()) > 0)
							continue;
						if (toPara == 5)
						{
							loop = false;
							continue;
						}
					// PROCESS-SEGMENT
					case 6:
						if ((para = PROCESS_SEGMENT()) > 0)
							continue;
						if (toPara == 6)
						{
							loop = false;
							continue;
						}
					// PROCESS-KEY-PART
					case 7:
						if ((para = PROCESS_KEY_PART()) > 0)
							continue;
						if (toPara == 7)
						{
							loop = false;
							continue;
						}
					// PROCESS-OCCURS
					case 8:
						if ((para = PROCESS_OCCURS()) > 0)
							continue;
						if (toPara == 8)
						{
							loop = false;
							continue;
						}
					// SET-OCCURS-ERR
					case 9:
						if ((para = SET_OCCURS_ERR()) > 0)
							continue;
						if (toPara == 9)
						{
							loop = false;
							continue;
						}
					// POST-PROCESS-OCCURS
					case 10:
						if ((para = POST_PROCESS_OCCURS()) > 0)
							continue;
						if (toPara == 10)
						{
							loop = false;
							continue;
						}
					// PROCESS-KEY
					case 11:
						if ((para = PROCESS_KEY()) > 0)
							continue;
						if (toPara == 11)
						{
							loop = false;
							continue;
						}
					// POST-PROCESS-KEY
					case 12:
						if ((para = POST_PROCESS_KEY()) > 0)
							continue;
						if (toPara == 12)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD
					case 13:
						if ((para = PROCESS_FIELD()) > 0)
							continue;
						if (toPara == 13)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-NAME
					case 14:
						if ((para = PROCESS_FIELD_NAME()) > 0)
							continue;
						if (toPara == 14)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-JTYPE
					case 15:
						if ((para = PROCESS_FIELD_JTYPE()) > 0)
							continue;
						if (toPara == 15)
						{
							loop = false;
							continue;
						}
					// PROCESS-FIELD-OCCURS-LEVEL
					case 16:
						if ((para = PROCESS_FIELD_OCCURS_LEVEL()) > 0)
							continue;
						if (toPara == 16)
						{
							loop = false;
							continue;
						}
					// PROCESS-ARRAYCLASS
					case 17:
						if ((para = PROCESS_ARRAYCLASS()) > 0)
							continue;
						if (toPara == 17)
						{
							loop = false;
							continue;
						}
					// PROCESS-REC-DEFINITION
					case 18:
						if ((para = PROCESS_REC_DEFINITION()) > 0)
							continue;
						if (toPara == 18)
						{
							loop = false;
							continue;
						}
					// CHECK-PRIOR-AFTER-FILLERS
					case 19:
						if ((para = CHECK_PRIOR_AFTER_FILLERS()) > 0)
							continue;
						if (toPara == 19)
						{
							loop = false;
							continue;
						}
					// SET-ALPHANUM-PIC
					case 20:
						if ((para = SET_ALPHANUM_PIC()) > 0)
							continue;
						if (toPara == 20)
						{
							loop = false;
							continue;
						}
					// SET-NUMERIC-PIC
					case 21:
						if ((para = SET_NUMERIC_PIC()) > 0)
							continue;
						if (toPara == 21)
						{
							loop = false;
							continue;
						}
					default:
						throw new StopRunException(RETURN_CODE.toint());
					}
				} catch (GotoException e)
				{
					para = e.parNum;
				} catch (ExitSectionException es)
				{
					loop = false;
				}
			}
		}
	}

	class _1 implements VelteraModule
	{
		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;
		private NumericVar RETURN_UNSIGNED;
		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;
		@SuppressWarnings("unused")
		private Throwable EXCEPTION_OBJECT;
		private ArrayList ALLNODES;
		@SuppressWarnings("unused")
		private SAXBuilder W_SAXBUILDER;
		@SuppressWarnings("unused")
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		private byte[] ELEMENT_TYPE$0 = Factory.getMem(128);
		private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE$0,
				0, 128, false, null, null, null, "ELEMENT-TYPE",
				false, false);
		private byte[] W_INITIAL_LEVEL$0 = Factory.getMem(9);
		private NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(
				W_INITIAL_LEVEL$0, 0, 9, false,
				COBFILEIOXMLwalker.$22$, null, null, "W-INITIAL-LEVEL", false, 9, 0,
				false, false, false);
		private byte[] W_SUBSCRIPT$0 = Factory.getMem(50);
		private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0,
				50, false, COBFILEIOXMLwalker.$23$, null,
				null, "W-SUBSCRIPT", false, false);
		private byte[] W_NEXT_SIBLING$0 = Factory.getMem(9);
		private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(
				W_NEXT_SIBLING$0, 0, 9, false, null, null, null,
				"W-NEXT-SIBLING", false, 9, 0, false, false, false);
		private byte[] W_COND_AR$0 = Factory.getMem(1);
		private PicX W_COND_AR = Factory.getVarAlphanumPrv(W_COND_AR$0, 0, 1,
				false, null, null, null, "W-COND-AR", false, false);
		private byte[] W_IND_ED$0 = Factory.getMem(9);
		private PicNumEdit W_IND_ED = Factory.getVarNumEdit(W_IND_ED$0, 0, 9,
				false, null, null, null,
				"W-IND-ED", false, "Z(8)9", false, "$", '$');
		private byte[] W_IND$0 = Factory.getMem(9);
		private NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0, 0, 9,
				false, null, null, null, "W-IND", false, 9, 0, false, false,
				false);
		private byte[] W_REC_IND$0 = Factory.getMem(3);
		private NumericVar W_REC_IND = Factory.getVarDisplayAcu(W_REC_IND$0,
				0, 3, false, null, null, null, "W-REC-IND", false, 3, 0, false,
				false, false);
		private byte[] W_IND2$0 = Factory.getMem(3);
		private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3,
				false, null, null, null, "W-IND2", false, 3, 0, false, false,
				false);
		private byte[] W_COND_PREV_LEVEL$0 = Factory.getMem(2);
		private NumericVar W_COND_PREV_LEVEL = Factory.getVarDisplayAcu(
				W_COND_PREV_LEVEL$0, 0, 2, false, null, null, null,
				"W-COND-PREV-LEVEL", false, 2, 0, false, false, false);
		private byte[] W_OPEN_PAR$0 = Factory.getMem(2);
		private NumericVar W_OPEN_PAR = Factory.getVarDisplayAcu(
				W_OPEN_PAR$0, 0, 2, false, null, null, null, "W-OPEN-PAR",
				false, 2, 0, false, false, false);
		private byte[] W_REC_IND_FOUND$0 = Factory.getMem(1);
		private NumericVar W_REC_IND_FOUND = Factory.getVarDisplayAcu(
				W_REC_IND_FOUND$0, 0, 1, false, null, null, null,
				"W-REC-IND-FOUND", false, 1, 0, false, false, false);
		private byte[] W_COND_ITEM_IND_FOUND$0 = Factory.getMem(3);
		private NumericVar W_COND_ITEM_IND_FOUND = Factory.getVarDisplayAcu(
				W_COND_ITEM_IND_FOUND$0, 0, 3, false, null, null, null,
				"W-COND-ITEM-IND-FOUND", false, 3, 0, false, false, false);
		private byte[] W_TABLE_TYPE$0 = Factory.getMem(5);
		private PicX W_TABLE_TYPE = Factory.getVarAlphanumPrv(
				W_TABLE_TYPE$0, 0, 5, false, null, null, null,
				"W-TABLE-TYPE", false, false);
		private byte[] W_PREV_ELEMENTARY$0 = Factory.getMem(1);
		private NumericVar W_PREV_ELEMENTARY = Factory.getVarDisplayAcu(
				W_PREV_ELEMENTARY$0, 0, 1, false, null, null, null,
				"W-PREV-ELEMENTARY", false, 1, 0, false, false, false);
		private byte[] I$0 = Factory.getMem(9);
		private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false,
				null, null, null, "I", false, 9, 0, false, false, false);
		private byte[] W_DEFAULT_TABLENAME$0 = Factory.getMem(60);
		private PicX W_DEFAULT_TABLENAME = Factory.getVarAlphanumPrv(
				W_DEFAULT_TABLENAME$0, 0, 60, false,
				null, null, null, "W-DEFAULT-TABLENAME",
				false, false);
		public String XML;
		public byte[] RESULT_XMLWALKER$0 = null;
		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(
				RESULT_XMLWALKER$0, 0, 154197, false,
				null, null, null, "RESULT-XMLWALKER", false, false);
		public PicX XML_EXPECTED_EFD_FORMAT = Factory.getVarAlphanum(
				RESULT_XMLWALKER, 1, 3, false, null, null, null,
				"XML-EXPECTED-EFD-FORMAT", false, false);
		public NumericVar XML_RETCODE = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 4, 2, false, null, null, null, "XML-RETCODE",
				false, 2, 0, true, false, false);
		public PicX XML_RETMESSAGE = Factory.getVarAlphanum(RESULT_XMLWALKER,
				6, 2000, false, null, null, null, "XML-RETMESSAGE", false,
				false);
		public NumericVar XML_MAXRECLEN = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2006, 8, false, null, null, null,
				"XML-MAXRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_MINRECLEN = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2014, 8, false, null, null, null,
				"XML-MINRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(
				RESULT_XMLWALKER, 2022, 9, false, null, null, null,
				"XML-ITEM-IDX", false, 9, 0, false, false, false);
		private byte[] MAX_XML_ITEM_MAX$0 = Factory.getMem(4);
	}
}
