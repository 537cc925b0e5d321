package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall, VelteraClass 
{
	private Throwable EXCEPTION_OBJECT;
	static final PicX $564$ = Factory.getStrLiteral(new byte[]{10});
	static final PicX $724$ = Factory.getStrLiteral(new byte[]{10, 10});
	static final PicX $734$ = Factory.getStrLiteral("Please check the Classpath and ensure that the folder or the library that contains the class is available before proceeding.");
	static final PicX $725$ = Factory.getStrLiteral("Caused by:");

	private NumericVar INP_CONN_VISIBLE;
	private NumericVar OUT_CONN_VISIBLE;
	private NumericVar INP_ENC_VISIBLE;
	private NumericVar OUT_ENC_VISIBLE;
	private NumericVar INP_CTR_VISIBLE;
	private NumericVar JDBC_VISIBLE;
	private NumericVar DCI_VISIBLE;

	static final PicX $289$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
	static final PicX $290$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final PicX $303$ = Factory.getStrLiteral("Btrieve (btrieve)");
	static final PicX $294$ = Factory.getStrLiteral("velteRa JISAM (jisam)");
	static final PicX $291$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $292$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $293$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
	static final PicX $300$ = Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)");
	static final PicX $299$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $302$ = Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");
	static final PicX $301$ = Factory.getStrLiteral("velteRa Vision File Connector (vfc)");
	static final PicX $295$ = Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)");
	static final PicX $296$ = Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)");
	static final PicX $297$ = Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)");
	static final PicX $298$ = Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)");
	
	private NumericVar CTREE_AVAILABLE;
	private PicX NO_CTREE_EXCEPTION;
	private NumericVar CTREESTD_AVAILABLE;
	private PicX NO_CTREESTD_EXCEPTION;
	private NumericVar DCI_AVAILABLE;
	private PicX NO_DCI_EXCEPTION;
	private NumericVar DCIC_AVAILABLE;
	private PicX NO_DCIC_EXCEPTION;
	private NumericVar DCI_JDBC_AVAILABLE;
	private NumericVar BTRIEVE_AVAILABLE;
	private PicX NO_BTRIEVE_EXCEPTION;
	static final PicX $726$ = Factory.getStrLiteral("Warning: the ctree libraries were not found in the library path.");
	static final PicX $722$ = Factory.getStrLiteral("Warning: the ctree library was not found in the library path.");
	static final PicX $732$ = Factory.getStrLiteral("Warning: the wbtrv32 library was not found in the library path.");
	static final PicX $723$ = Factory.getStrLiteral("Please check your environment before proceeding.");
	static final PicX $319$ = Factory.getStrLiteral("ctree");
	static final NumericVar $253$ = Factory.getNumLiteral(101L, 3, 0, false);

	private PicX IN_FINDEX, OUT_FINDEX, FINDEX;
	
	private NumericVar COMBO_ID, FINDEX_OK;
	private PicX MESSAGGIO;
	
	private PicX INPUT_CONNECTOR_PROGRAM, OUTPUT_CONNECTOR_PROGRAM, MFC_EXE, VFC_EXE, RMC_EXE, CTREE_LIBRARY, FSCSC_EXE, DCIC_EXE;
	
	static final PicX $286$ = Factory.getFigurativeSpace();
	static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $21$ = Factory.getNumLiteral(1L, 1, 0, false);

	//GUI Controls
	private BaseGUIControl CBINPUT, INPUTCTREEWARNING, INPUTENCRYPTION, INPUTCONNECTOR, CBOUTPUT, OUTPUTENCRYPTION, OUTPUTCONNECTOR, PBNEXT2;

	private final int CHECK_CONTENT() throws GotoException
	{
		{
			FINDEX_OK.set(1L);
			ScrFactory.getGUIEnviroment().inquireControl(CBINPUT).getUsing(IN_FINDEX, "NO_TABLE").endInquire();
			if(!(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length())!= 0))
			{
				FINDEX_OK.setZero();
			}
			else
			{
				// a short file handler name is replaced by its description
				{
					switch(Factory.rtrim(Functions.lowerCase(IN_FINDEX).toString()))
					{
						case "ctree2" :
							Factory.cp($289$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "ctreej" :
							Factory.cp($290$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "fscsc" :
							Factory.cp($299$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "dci" :
							Factory.cp($291$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "dcic" :
							Factory.cp($292$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "easydb" :
							Factory.cp($293$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "jisam" :
							Factory.cp($294$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanvision" :
							Factory.cp($295$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "visionj" :
							Factory.cp($296$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanmf" :
							Factory.cp($297$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "scanrm" :
							Factory.cp($298$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "mfc" :
							Factory.cp($300$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "vfc" :
							Factory.cp($301$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "rmc" :
							Factory.cp($302$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
						case "btrieve" :
							Factory.cp($303$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							break;
					}
					ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
				}
			}
			ScrFactory.getGUIEnviroment().inquireControl(CBOUTPUT).getUsing(OUT_FINDEX, "NO_TABLE").endInquire();
			if(!(Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $286$.getMemory(), 0, $286$.length())!= 0))
			{
				FINDEX_OK.setZero();
			}
			else
			{
				// a short file handler name is replaced by its description
				{
					switch(Factory.rtrim(Functions.lowerCase(OUT_FINDEX).toString()))
					{
						case "ctree2" :
							Factory.cp($289$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "ctreej" :
							Factory.cp($290$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "fscsc" :
							Factory.cp($299$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "dci" :
							Factory.cp($291$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "dcic" :
							Factory.cp($292$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "easydb" :
							Factory.cp($293$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "jisam" :
							Factory.cp($294$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "mfc" :
							Factory.cp($300$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "visionj" :
							Factory.cp($296$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "vfc" :
							Factory.cp($301$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "rmc" :
							Factory.cp($302$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
						case "btrieve" :
							Factory.cp($303$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							break;
					}
					ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
				}
			}
			SHOW_OPTIONAL_FIELDS();
			if((FINDEX_OK.theValue.lnUnscValue == $21$.theValue.lnUnscValue))
			{
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(true).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int SHOW_OPTIONAL_FIELDS() throws GotoException
	{
		{
			// the connector program field is shown for the file connectors only
			if(((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $300$.getMemory(), 0, $300$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $301$.getMemory(), 0, $301$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $302$.getMemory(), 0, $302$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $299$.getMemory(), 0, $299$.length()) == 0) || (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0)))
			{
				INP_CONN_VISIBLE.set(1L);
				if(IN_FINDEX.compareTo($292$) == 0)
				{
					DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
				}
				else
				{
					if(IN_FINDEX.compareTo($300$) == 0)
					{
						MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
					}
					else
					{
						if(IN_FINDEX.compareTo($301$) == 0)
						{
							VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
						}
						else
						{
							if(IN_FINDEX.compareTo($299$) == 0)
							{
								FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
							}
							else
							{
								if(IN_FINDEX.compareTo($302$) == 0)
								{
									RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
								}
							}
						}
					}
				}
				ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			}
			else
			{
				INP_CONN_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			}
			if(((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $300$.getMemory(), 0, $300$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $301$.getMemory(), 0, $301$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $302$.getMemory(), 0, $302$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $299$.getMemory(), 0, $299$.length()) == 0) || (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) == 0)))
			{
				OUT_CONN_VISIBLE.set(1L);
				if(OUT_FINDEX.compareTo($292$) == 0)
				{
					DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
				}
				else
				{
					if(OUT_FINDEX.compareTo($300$) == 0)
					{
						MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
					}
					else
					{
						if(OUT_FINDEX.compareTo($301$) == 0)
						{
							VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
						}
						else
						{
							if(OUT_FINDEX.compareTo($299$) == 0)
							{
								FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
							}
							else
							{
								if(OUT_FINDEX.compareTo($302$) == 0)
								{
									RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
								}
							}
						}
					}
				}
				ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			}
			else
			{
				OUT_CONN_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			}
			
			INP_CTR_VISIBLE.setZero();
			if(((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $289$.getMemory(), 0, $289$.length()) == 0) || ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $290$.getMemory(), 0, $290$.length()) == 0 && (CTREE_LIBRARY.compareTo($319$) == 0)))))
			{
				INP_CTR_VISIBLE.set(1L);
			}
			ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
			if((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $294$.getMemory(), 0, $294$.length()) == 0))
			{
				INP_ENC_VISIBLE.set(1L);
			}
			else
			{
				INP_ENC_VISIBLE.setZero();
			}
			ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
			if((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $294$.getMemory(), 0, $294$.length()) == 0))
			{
				OUT_ENC_VISIBLE.set(1L);
			}
			else
			{
				OUT_ENC_VISIBLE.setZero();
			}
			ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
		}
		return 0;
	}

	private final int INPUT_SELCHANGE() throws GotoException
	{
		{
			Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(), INPUT_CONNECTOR_PROGRAM.getOffset(), 255 + 1);
			CHECK_CONTENT();
		}
		return 0;
	}

	private final int OUTPUT_SELCHANGE() throws GotoException
	{
		{
			Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(), OUTPUT_CONNECTOR_PROGRAM.getOffset(), 255 + 1);
			CHECK_CONTENT();
		}
		return 0;
	}
	
	private final int CHECK_FINDEX() throws GotoException
	{
		{
			FINDEX_OK.set(1L);
			
			MESSAGGIO.defaultInitialize();
			switch (COMBO_ID.toint())
			{
				case 101:
					System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					break;
				case 102:
					System.arraycopy(OUT_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
					break;
			}
			switch(Factory.rtrim(FINDEX.toString()))
			{
			case "c-tree RTG - Standard Interface (ctree2)" :
				if(CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$722$, $564$, $723$, $724$,
									$725$, $564$, NO_CTREE_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "c-tree RTG - Java Interface (ctreej)" :
				if(CTREE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue && CTREESTD_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$726$, $564$, $723$, $724$,
									$725$, $564$, NO_CTREE_EXCEPTION,
									$564$, NO_CTREESTD_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false, false, false}, 
							null, false);
					
					FINDEX_OK.setZero();
				}
				break;
			// handlers that need no further check
			case "velteRa c-tree File Connector (fscsc)" :
			case "ACUCOBOL Vision - Java Interface (visionj)" :
			case "velteRa JISAM (jisam)" :
			case "velteRa Micro Focus File Connector (mfc)" :
			case "velteRa Vision File Connector (vfc)" :
			case "velteRa RM/COBOL File Connector (rmc)" :
			case "velteRa DatabaseBridge (easydb)" :
			case "ACUCOBOL Vision (com.veltera.io.ScanVision)" :
			case "Micro Focus (com.veltera.io.ScanMF)" :
			case "RM/COBOL (com.veltera.io.ScanRMKF)" :
				break;
			case "Btrieve (btrieve)" :
				if(BTRIEVE_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$732$, $564$, $723$, $724$,
						$725$, $564$, NO_BTRIEVE_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "CASEMaker DBMaker (dci)" : 
				if(DCI_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$727$, $564$, $723$, $724$,
						$725$, $564$, NO_DCI_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				if(COMBO_ID.theValue.lnUnscValue == $253$.theValue.lnUnscValue &&
						DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$728$, $564$, $729$, $564$,
						$730$},
							new CobolVar[]{null, null, null, null, null},
							new boolean[]{false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "velteRa DCI File Connector (dcic)" : 
				if(DCIC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$731$, $564$, $723$, $724$,
						$725$, $564$, NO_DCIC_EXCEPTION},
							new CobolVar[]{null, null, null, null, null, null, null},
							new boolean[]{false, false, false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				if(COMBO_ID.theValue.lnUnscValue == $253$.theValue.lnUnscValue &&
						DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $19$.theValue.lnUnscValue)
				{
					MESSAGGIO.stringByte(
							new CobolVar[]{$728$, $564$, $729$, $564$,
						$730$},
							new CobolVar[]{null, null, null, null, null},
							new boolean[]{false, false, false, false, false}, 
							null, false);
					FINDEX_OK.setZero();
				}
				break;
			case "" : 
				FINDEX_OK.setZero();
				break;
			default : 
				// any other value is taken as the name of a handler class
				try
				{
					Class.forName(FINDEX.toString().trim());
				}
				catch(ClassNotFoundException e)
				{
					EXCEPTION_OBJECT = e;
					MESSAGGIO.stringByte(
							new CobolVar[]{$733$, $564$, $734$},
							new CobolVar[]{null, null, null},
							new boolean[]{false, false, false}, 
							null, false);
					FINDEX_OK.subFromMe(1L);
				}
				break;
			}
			
			if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 &&
					Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $291$.getMemory(), 0, $291$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $292$.getMemory(), 0, $292$.length()) != 0)
			{
				DCI_VISIBLE.setZero();
			}
			else
			{
				DCI_VISIBLE.set(1L);
			}
			if(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) != 0)
			{
				JDBC_VISIBLE.setZero();
			}
			else
			{
				JDBC_VISIBLE.set(1L);
			}
		}
		return 0;
	}

}
