package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;
import java.sql.DriverManager;

/**
 * Screen logic for choosing the input and output file connectors, checking that the chosen
 * connector can be used, and testing a JDBC driver and URL.
 */
public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar JDBC_VISIBLE;
	private NumericVar DCI_VISIBLE;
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
	private PicX IN_FINDEX;
	private PicX OUT_FINDEX;
	private PicX FINDEX;
	private NumericVar COMBO_ID;
	private NumericVar FINDEX_OK;
	private PicX MESSAGGIO;
	private PicX INPUT_CONNECTOR_PROGRAM;
	private PicX OUTPUT_CONNECTOR_PROGRAM;
	private BaseGUIControl CBINPUT;
	private BaseGUIControl CBOUTPUT;
	private BaseGUIControl PBNEXT2;
	static final PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");
	static final PicX $263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");
	static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX $268$ = Factory.getStrLiteral("velteRa JISAM (jisam)");
	static final PicX $275$ = Factory.getStrLiteral("velteRa Vision File Connector (vfc)");
	static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX $272$ = Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)");
	static final PicX $270$ = Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)");
	static final PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");
	static final PicX $703$ = Factory.getStrLiteral("Please check your environment before proceeding.");
	static final PicX $702$ = Factory.getStrLiteral("Warning: the ctree library was not found in the library path.");
	static final PicX $603$ = Factory.getStrLiteral("rmc");
	static final PicX $712$ = Factory.getStrLiteral("Warning: the wbtrv32 library was not found in the library path.");
	static final PicX $277$ = Factory.getStrLiteral("Btrieve (btrieve)");
	static final PicX $265$ = Factory.getStrLiteral("CASEMaker DBMaker (dci)");
	static final PicX $706$ = Factory.getStrLiteral("Warning: the ctree libraries were not found in the library path.");
	static final PicX $538$ = Factory.getStrLiteral(new byte[] {10});
	static final PicX $266$ = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");
	static final PicX $532$ = Factory.getStrLiteral("dcic");
	static final PicX $606$ = Factory.getStrLiteral("mfc");
	static final PicX $276$ = Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");
	static final PicX $621$ = Factory.getStrLiteral("ctreej");
	static final PicX $627$ = Factory.getStrLiteral("jisam");
	static final PicX $705$ = Factory.getStrLiteral("Caused by:");
	static final PicX $260$ = Factory.getFigurativeSpace();
	static final PicX $701$ = Factory.getStrLiteral("scanrm");
	static final PicX $617$ = Factory.getStrLiteral("visionj");
	static final PicX $531$ = Factory.getStrLiteral("dci");
	static final PicX $269$ = Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)");
	static final PicX $698$ = Factory.getStrLiteral("ctree2");
	static final PicX $699$ = Factory.getStrLiteral("scanvision");
	static final PicX $274$ = Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)");
	static final PicX $271$ = Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)");
	static final PicX $600$ = Factory.getStrLiteral("vfc");
	static final PicX $700$ = Factory.getStrLiteral("scanmf");
	static final PicX $619$ = Factory.getStrLiteral("btrieve");
	static final PicX $609$ = Factory.getStrLiteral("fscsc");
	static final NumericVar $249$ = Factory.getNumLiteral(101L, 3, 0, false);

	/**
	 * Both combos are rechecked, not only the changed one, because the Next button depends on
	 * both.
	 */
	private final int INPUT_SELCHANGE() throws GotoException {
		Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(), INPUT_CONNECTOR_PROGRAM.getOffset(), 256);
		CHECK_CONTENT();
		return 0;
	}

	private final int OUTPUT_SELCHANGE() throws GotoException {
		Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(), OUTPUT_CONNECTOR_PROGRAM.getOffset(), 256);
		CHECK_CONTENT();
		return 0;
	}

	/**
	 * FINDEX_OK starts at 1 and is cleared when either combo is blank. It decides whether PBNEXT2
	 * is enabled.
	 */
	private final int CHECK_CONTENT() throws GotoException {
		FINDEX_OK.set(1L);
		// The combo text is read into a 128-byte field, and all comparisons below cover those 128
		// bytes.
		ScrFactory.getGUIEnviroment().inquireControl(CBINPUT).getUsing(IN_FINDEX, "NO_TABLE").endInquire();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
			FINDEX_OK.setZero();
		} else {
			// Replace a connector code typed into the combo with its description
			if (IN_FINDEX.compareTo($698$) == 0) {
				Factory.cp($263$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
			} else {
				if (IN_FINDEX.compareTo($621$) == 0) {
					Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				} else {
					if (IN_FINDEX.compareTo($609$) == 0) {
						Factory.cp($273$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
					} else {
						if (IN_FINDEX.compareTo($531$) == 0) {
							Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
						} else {
							if (IN_FINDEX.compareTo($532$) == 0) {
								Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							} else {
								if (IN_FINDEX.compareTo($625$) == 0) {
									Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
								} else {
									if (IN_FINDEX.compareTo($627$) == 0) {
										Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
									} else {
										if (IN_FINDEX.compareTo($699$) == 0) {
											Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
										} else {
											if (IN_FINDEX.compareTo($617$) == 0) {
												Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
											} else {
												if (IN_FINDEX.compareTo($700$) == 0) {
													Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
												} else {
													if (IN_FINDEX.compareTo($701$) == 0) {
														Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
													} else {
														if (IN_FINDEX.compareTo($606$) == 0) {
															Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
														} else {
															if (IN_FINDEX.compareTo($600$) == 0) {
																Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
															} else {
																if (IN_FINDEX.compareTo($603$) == 0) {
																	Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
																} else {
																	if (IN_FINDEX.compareTo($619$) == 0) {
																		Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The value is written back so the combo shows the description. CHECK_FINDEX compares
			// against descriptions, so a bare code left here would fall through to its class-name
			// branch.
			ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
		}
		// Same mapping as for the input combo, applied to the output combo.
		ScrFactory.getGUIEnviroment().inquireControl(CBOUTPUT).getUsing(OUT_FINDEX, "NO_TABLE").endInquire();
		if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
			FINDEX_OK.setZero();
		} else {
			if (OUT_FINDEX.compareTo($698$) == 0) {
				Factory.cp($263$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
			} else {
				if (OUT_FINDEX.compareTo($621$) == 0) {
					Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				} else {
					if (OUT_FINDEX.compareTo($609$) == 0) {
						Factory.cp($273$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
					} else {
						if (OUT_FINDEX.compareTo($531$) == 0) {
							Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
						} else {
							if (OUT_FINDEX.compareTo($532$) == 0) {
								Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							} else {
								if (OUT_FINDEX.compareTo($625$) == 0) {
									Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
								} else {
									if (OUT_FINDEX.compareTo($627$) == 0) {
										Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
									} else {
										if (OUT_FINDEX.compareTo($606$) == 0) {
											Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
										} else {
											if (OUT_FINDEX.compareTo($617$) == 0) {
												Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
											} else {
												if (OUT_FINDEX.compareTo($600$) == 0) {
													Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
												} else {
													if (OUT_FINDEX.compareTo($603$) == 0) {
														Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
													} else {
														if (OUT_FINDEX.compareTo($619$) == 0) {
															Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
		}
		// The optional fields are refreshed before the Next button state is set, so both follow
		// the same combo values.
		SHOW_OPTIONAL_FIELDS();
		// Next is enabled only when neither combo is blank.
		if (FINDEX_OK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(true).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(false).endModify();
		}
		return 0;
	}

	/**
	 * Checks one combo's entry, chosen by COMBO_ID, and sets MESSAGGIO and FINDEX_OK. The flag is
	 * reset to 1 on every call, so a failure from an earlier call does not carry over.
	 */
	private final int CHECK_FINDEX() throws GotoException {
		FINDEX_OK.set(1L);
		// STRING does not clear the rest of its receiver, so the message is cleared first to keep
		// no tail of an earlier, longer text.
		MESSAGGIO.defaultInitialize();
		// 101 selects the input combo and 102 the output combo. Any other value leaves FINDEX as
		// it was.
		switch(COMBO_ID.toint()) {
			case 101:
				IN_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
				break;
			case 102:
				OUT_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
				break;
			default:
				break;
		}
		// The checks compare full descriptions, not codes, so they rely on CHECK_CONTENT having
		// replaced codes with descriptions.
		if (FINDEX.compareTo($263$) == 0) {
			if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
				MESSAGGIO.string(new CobolVar[] {$702$, $538$, $703$, $704$, $705$, $538$, NO_CTREE_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
				FINDEX_OK.setZero();
			}
		} else {
			if (FINDEX.compareTo($264$) == 0) {
				// The ctreej entry fails only when both the ctree and ctree standard libraries are
				// missing. Either one is enough.
				if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
				 && CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
					MESSAGGIO.string(new CobolVar[] {$706$, $538$, $703$, $704$, $705$, $538$, NO_CTREE_EXCEPTION, $538$, NO_CTREESTD_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false, false, false}, null, false);
					FINDEX_OK.setZero();
				}
			} else {
				if (FINDEX.compareTo($273$) == 0) {
					// nothing to check for this connector
				} else {
					if (FINDEX.compareTo($265$) == 0) {
						if (DCI_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
							MESSAGGIO.string(new CobolVar[] {$707$, $538$, $703$, $704$, $705$, $538$, NO_DCI_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
							FINDEX_OK.setZero();
						}
						// $249$ is 101, so the DCI JDBC check applies only to the input combo. It
						// runs after the library check and can clear the flag on its own.
						if (COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) {
							if (DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
								MESSAGGIO.string(new CobolVar[] {$708$, $538$, $709$, $538$, $710$}, new CobolVar[] {null, null, null, null, null}, new boolean[] {false, false, false, false, false}, null, false);
								FINDEX_OK.setZero();
							}
						}
					} else {
						if (FINDEX.compareTo($266$) == 0) {
							if (DCIC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
								MESSAGGIO.string(new CobolVar[] {$711$, $538$, $703$, $704$, $705$, $538$, NO_DCIC_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
								FINDEX_OK.setZero();
							}
							if (COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) {
								if (DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
									MESSAGGIO.string(new CobolVar[] {$708$, $538$, $709$, $538$, $710$}, new CobolVar[] {null, null, null, null, null}, new boolean[] {false, false, false, false, false}, null, false);
									FINDEX_OK.setZero();
								}
							}
						} else {
							if (FINDEX.compareTo($268$) == 0) {
								// nothing to check for this connector
							} else {
								if (FINDEX.compareTo($269$) == 0) {
									// nothing to check for this connector
								} else {
									if (FINDEX.compareTo($270$) == 0) {
										// nothing to check for this connector
									} else {
										if (FINDEX.compareTo($271$) == 0) {
											// nothing to check for this connector
										} else {
											if (FINDEX.compareTo($272$) == 0) {
												// nothing to check for this connector
											} else {
												if (FINDEX.compareTo($274$) == 0) {
													// nothing to check for this connector
												} else {
													if (FINDEX.compareTo($275$) == 0) {
														// nothing to check for this connector
													} else {
														if (FINDEX.compareTo($276$) == 0) {
															// nothing to check for this connector
														} else {
															if (FINDEX.compareTo($267$) == 0) {
																// nothing to check for this connector
															} else {
																if (FINDEX.compareTo($277$) == 0) {
																	if (BTRIEVE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
																		MESSAGGIO.string(new CobolVar[] {$712$, $538$, $703$, $704$, $705$, $538$, NO_BTRIEVE_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
																		FINDEX_OK.setZero();
																	}
																} else {
																	// A blank entry is rejected with no message.
																	if (FINDEX.compareTo($260$) == 0) {
																		FINDEX_OK.setZero();
																	} else {
																		// Any other entry is taken as a class name
																		try {
																			// Trim drops the padding of the fixed-width field
																			// before the name is used as a class name.
																			// Class.forName also initializes the class.
																			Class.forName(FINDEX.toString().trim());
																		} catch (ClassNotFoundException e) {
																			EXCEPTION_OBJECT = e;
																			MESSAGGIO.string(new CobolVar[] {$713$, $538$, $714$}, new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null, false);
																			// FINDEX_OK is still 1 in this branch, so this
																			// leaves it at 0.
																			FINDEX_OK.subFromMe(1L);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The DCI fields are shown when either combo holds the dci or dcic description. This is
		// worked out from both combos, whatever COMBO_ID is.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
		 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
			DCI_VISIBLE.setZero();
		} else {
			DCI_VISIBLE.set(1L);
		}
		// The JDBC fields are shown when either combo holds the DatabaseBridge description.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0) {
			JDBC_VISIBLE.setZero();
		} else {
			JDBC_VISIBLE.set(1L);
		}
		return 0;
	}

	static final PicX $625$ = Factory.getStrLiteral("easydb");
	static final PicX $267$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
	/**
	 * Each value is set in the runtime environment before it is copied to its data field, so both
	 * hold the same driver and URL.
	 */
	private final int JDBC_AFTER() throws GotoException {
		Factory.setEnv(new String[] {$637$.toString()}, new String[] {JDBC_DRIVER.toString()});
		JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
		Factory.setEnv(new String[] {$638$.toString()}, new String[] {JDBC_URL.toString()});
		JDBC_URL.moveTo(JDBC_URL_DATA);
		return 0;
	}

	/**
	 * The two W$MOUSE calls differ only in their second argument ($25$ before the test, 1 after).
	 * A CallOverflowException is wrapped so the method declares only GotoException.
	 */
	private final int TEST_JDBC() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$26$.byVal(), $25$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// DO_TEST_JDBC returns 0 on every outcome, so the second W$MOUSE call also runs after a
		// failed test, unless an exception escapes.
		DO_TEST_JDBC();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$26$.byVal(), $22$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

	/**
	 * A failure at either step shows a message box, disables PBNEXT3 and returns early. PBNEXT3 is
	 * enabled only when both the driver load and the connection succeed.
	 */
	private final int DO_TEST_JDBC() throws GotoException {
		try {
			// The driver class is loaded first, so a missing driver is reported separately from a
			// bad URL.
			Class.forName(JDBC_DRIVER.toString().trim());
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			JDBC_PROBLEM.defaultInitialize();
			// The driver name is delimited by spaces, so its padding does not enter the message.
			JDBC_PROBLEM.string(new CobolVar[] {$716$, JDBC_DRIVER, $717$, $538$, $718$, $538$, $719$, $538$, $720$}, new CobolVar[] {null, $260$, null, null, null, null, null, null, null}, new boolean[] {false, true, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($24$).setAcceptTimeout(null).isCp(true).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		// The connection is opened only to prove that the URL works, and is closed right away. An
		// exception from close is reported the same way as a failed connect.
		try {
			CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
			CONN.close();
			ScrFactory.getGUIMessageBox().setText("" + $723$).setAcceptTimeout(null).isCp(true).show(null);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERRMSG.set(e.getMessage());
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.string(new CobolVar[] {$725$, $538$, $726$, ERRMSG, $727$, $538$, $728$, $538$, $729$}, new CobolVar[] {null, null, null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($24$).setAcceptTimeout(null).isCp(true).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(true).endModify();
		return 0;
	}
}
