package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar H_WIN;
	private NumericVar C;
	private NumericVar WIN_LINES;
	private NumericVar WIN_SIZE;
	private NumericVar WIN_SCR_LINE;
	private NumericVar WIN_SCR_COL;
	private PicX GD_USERS_DISPCOL;
	private NumericVar GD_USERS_VRTWIDTH;
	private PicX GD_USERS_COLINDEX;
	private PicX GD_USERS_SORTDATA;
	private PicX GD_USERS_COLSHIDING;
	private NumericVar GD_USERS_COLHIDING;
	private PicX GD_FILES_DISPCOL;
	private NumericVar GD_FILES_VRTWIDTH;
	private PicX GD_FILES_COLINDEX;
	private PicX GD_FILES_SORTDATA;
	private NumericVar GD_LOCK_FILES_VRTWIDTH;
	private PicX GD_LOCK_FILES_SORTDATA;
	private PicX GD_LOCK_REC_DISPCOL;
	private NumericVar GD_LOCK_REC_VRTWIDTH;
	private PicX GD_LOCK_REC_COLINDEX;
	private PicX GD_LOCK_REC_SORTDATA;
	private PicX GD_PWD_DISPCOL;
	private NumericVar GD_PWD_VRTWIDTH;
	private PicX GD_PWD_COLINDEX;
	private PicX GD_PWD_SORTDATA;
	private PicX GD_THR_DISPCOL;
	private NumericVar GD_THR_VRTWIDTH;
	private PicX GD_THR_COLINDEX;
	private PicX GD_THR_SORTDATA;
	private NumericVar GD_STK_VRTWIDTH;
	private PicX INFOGUI_LINE;
	private PicX INFOGUI_PROP;
	private PicX INFOGUI_VALUE;
	private BaseGUIControl GD_USERS;
	private BaseGUIControl GD_FILES;
	private BaseGUIControl GD_LOCK_FILES;
	private BaseGUIControl GD_LOCK_REC;
	private BaseGUIControl GD_PWD;
	private BaseGUIControl GD_THR;
	private BaseGUIControl GD_STK;
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $76$ = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX $569$ = Factory.getStrLiteral("aspanel.gd_files.display_columns");
	static final PicX $566$ = Factory.getStrLiteral("aspanel.gd_users.columns_index");
	static final PicX $580$ = Factory.getStrLiteral("aspanel.gd_pwd.virtual_width");
	static final PicX $575$ = Factory.getStrLiteral("aspanel.gd_lock_rec.display_columns");
	static final PicX $564$ = Factory.getStrLiteral("aspanel.gd_users.display_columns");
	static final PicX $579$ = Factory.getStrLiteral("aspanel.gd_pwd.display_columns");
	static final PicX $573$ = Factory.getStrLiteral("aspanel.gd_lock_files.virtual_width");
	static final PicX $572$ = Factory.getStrLiteral("aspanel.gd_files.sort_data");
	static final PicX $587$ = Factory.getStrLiteral("aspanel.gd_stk.virtual_width");
	static final PicX $584$ = Factory.getStrLiteral("aspanel.gd_thr.virtual_width");
	static final PicX $577$ = Factory.getStrLiteral("aspanel.gd_lock_rec.columns_index");
	static final PicX $576$ = Factory.getStrLiteral("aspanel.gd_lock_rec.virtual_width");
	static final PicX $585$ = Factory.getStrLiteral("aspanel.gd_thr.columns_index");
	static final PicX $563$ = Factory.getStrLiteral("aspanel.window.location");
	static final PicX $568$ = Factory.getStrLiteral("aspanel.gd_users.columns_hiding");
	static final PicX $567$ = Factory.getStrLiteral("aspanel.gd_users.sort_data");
	static final PicX $586$ = Factory.getStrLiteral("aspanel.gd_thr.sort_data");
	static final PicX $565$ = Factory.getStrLiteral("aspanel.gd_users.virtual_width");
	static final PicX $578$ = Factory.getStrLiteral("aspanel.gd_lock_rec.sort_data");
	static final PicX $581$ = Factory.getStrLiteral("aspanel.gd_pwd.columns_index");
	static final PicX $574$ = Factory.getStrLiteral("aspanel.gd_lock_files.sort_data");
	static final PicX $570$ = Factory.getStrLiteral("aspanel.gd_files.virtual_width");
	static final PicX $583$ = Factory.getStrLiteral("aspanel.gd_thr.display_columns");
	static final PicX $560$ = Factory.getStrLiteral("=");
	static final PicX $582$ = Factory.getStrLiteral("aspanel.gd_pwd.sort_data");
	static final PicX $571$ = Factory.getStrLiteral("aspanel.gd_files.columns_index");

	// Splits a saved "property=value" line and applies the value to the window or grid it names.
	private final int APPLY_INFOGUI() throws GotoException {
		// The line is split at "=" into two receivers. The property name is what comes before the
		// first "=", and with only two receivers, any text after a second "=" is not stored in
		// INFOGUI_VALUE.
		INFOGUI_LINE.unstring(new CobolVar[] { $560$ }, new boolean[] { false },
				new CobolVar[] { INFOGUI_PROP, INFOGUI_VALUE }, new CobolVar[] { null, null },
				new NumericVar[] { null, null }, null, null, false);
		if (INFOGUI_PROP.compareTo($561$) == 0) {
			INFOGUI_VALUE.sub(1).moveTo(WIN_LINES.sub(1));
			ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyLines(WIN_LINES.num().floatValue()).endModify();
		} else {
			if (INFOGUI_PROP.compareTo($562$) == 0) {
				INFOGUI_VALUE.sub(1).moveTo(WIN_SIZE.sub(1));
				ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifySizes(WIN_SIZE.num().floatValue()).endModify();
			} else {
				if (INFOGUI_PROP.compareTo($563$) == 0) {
					// The location value holds the screen line in characters 1 to 5 and the column
					// in characters 6 to 10, so "0001200034" places the window at line 12, column
					// 34.
					INFOGUI_VALUE.sub(1, 5).moveTo(WIN_SCR_LINE.sub(1));
					INFOGUI_VALUE.sub(6, 5).moveTo(WIN_SCR_COL.sub(1));
					ScrFactory.getGUIEnviroment().modifyWindow(H_WIN)
							.modifyScreenLineColumn(WIN_SCR_LINE.num().floatValue(), WIN_SCR_COL.num().floatValue())
							.endModify();
				} else {
					if (INFOGUI_PROP.compareTo($564$) == 0) {
						INFOGUI_VALUE.moveTo(GD_USERS_DISPCOL);
						// DISPLAY-COLUMNS is set to zero before the saved list is applied, so the
						// grid's earlier column positions are dropped rather than mixed with the
						// saved ones. Every grid handled here uses the same two-step order.
						ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DISPLAY-COLUMNS", $33$)
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
								.modifyProp("DISPLAY-COLUMNS", GD_USERS_DISPCOL).endModify();
					} else {
						if (INFOGUI_PROP.compareTo($565$) == 0) {
							INFOGUI_VALUE.moveTo(GD_USERS_VRTWIDTH);
							ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
									.modifyProp("VIRTUAL-WIDTH", GD_USERS_VRTWIDTH).endModify();
						} else {
							if (INFOGUI_PROP.compareTo($566$) == 0) {
								INFOGUI_VALUE.moveTo(GD_USERS_COLINDEX);
								ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
										.modifyProp("REORDERING-COL-INDEX", GD_USERS_COLINDEX).endModify();
							} else {
								if (INFOGUI_PROP.compareTo($567$) == 0) {
									INFOGUI_VALUE.moveTo(GD_USERS_SORTDATA);
									ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
											.modifyProp("SORT-DATA", GD_USERS_SORTDATA).endModify();
								} else {
									if (INFOGUI_PROP.compareTo($568$) == 0) {
										INFOGUI_VALUE.moveTo(GD_USERS_COLSHIDING);
										$68$.moveTo(C);
										// Columns 1 through 9 of the users grid each get their own
										// COLUMN-HIDING value, taken from entry C of
										// GD_USERS_COLHIDING. The bound is inclusive, so C ends at
										// 10.
										while (C.theValue.lnUnscValue <= $76$.theValue.lnUnscValue) {
											ScrFactory.getGUIEnviroment().modifyControl(GD_USERS
													.at(new int[] { 1, C.theValue.intValue() })).modifyProp(
															"COLUMN-HIDING",
															GD_USERS_COLHIDING.at(C.theValue.intValue()))
													.endModify();
											C.addToMe(1L);
										}
										// Returning here gives the same result as reaching the
										// common exit at the end of the method.
										return 0;
									} else {
										if (INFOGUI_PROP.compareTo($569$) == 0) {
											INFOGUI_VALUE.moveTo(GD_FILES_DISPCOL);
											ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
													.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
											ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
													.modifyProp("DISPLAY-COLUMNS", GD_FILES_DISPCOL).endModify();
										} else {
											if (INFOGUI_PROP.compareTo($570$) == 0) {
												INFOGUI_VALUE.moveTo(GD_FILES_VRTWIDTH);
												ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
														.modifyProp("VIRTUAL-WIDTH", GD_FILES_VRTWIDTH).endModify();
											} else {
												if (INFOGUI_PROP.compareTo($571$) == 0) {
													INFOGUI_VALUE.moveTo(GD_FILES_COLINDEX);
													ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
															.modifyProp("REORDERING-COL-INDEX", GD_FILES_COLINDEX)
															.endModify();
												} else {
													if (INFOGUI_PROP.compareTo($572$) == 0) {
														INFOGUI_VALUE.moveTo(GD_FILES_SORTDATA);
														ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
																.modifyProp("SORT-DATA", GD_FILES_SORTDATA).endModify();
													} else {
														if (INFOGUI_PROP.compareTo($573$) == 0) {
															INFOGUI_VALUE.moveTo(GD_LOCK_FILES_VRTWIDTH);
															ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
																	.modifyProp("VIRTUAL-WIDTH", GD_LOCK_FILES_VRTWIDTH)
																	.endModify();
														} else {
															if (INFOGUI_PROP.compareTo($574$) == 0) {
																INFOGUI_VALUE.moveTo(GD_LOCK_FILES_SORTDATA);
																ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
																		.modifyProp("SORT-DATA", GD_LOCK_FILES_SORTDATA)
																		.endModify();
															} else {
																if (INFOGUI_PROP.compareTo($575$) == 0) {
																	INFOGUI_VALUE.moveTo(GD_LOCK_REC_DISPCOL);
																	ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																			.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
																	ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																			.modifyProp("DISPLAY-COLUMNS", GD_LOCK_REC_DISPCOL)
																			.endModify();
																} else {
																	if (INFOGUI_PROP.compareTo($576$) == 0) {
																		INFOGUI_VALUE.moveTo(GD_LOCK_REC_VRTWIDTH);
																		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																				.modifyProp("VIRTUAL-WIDTH", GD_LOCK_REC_VRTWIDTH)
																				.endModify();
																	} else {
																		if (INFOGUI_PROP.compareTo($577$) == 0) {
																			INFOGUI_VALUE.moveTo(GD_LOCK_REC_COLINDEX);
																			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																					.modifyProp("REORDERING-COL-INDEX", GD_LOCK_REC_COLINDEX)
																					.endModify();
																		} else {
																			if (INFOGUI_PROP.compareTo($578$) == 0) {
																				INFOGUI_VALUE.moveTo(GD_LOCK_REC_SORTDATA);
																				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																						.modifyProp("SORT-DATA", GD_LOCK_REC_SORTDATA)
																						.endModify();
																			} else {
																				if (INFOGUI_PROP.compareTo($579$) == 0) {
																					INFOGUI_VALUE.moveTo(GD_PWD_DISPCOL);
																					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																							.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
																					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																							.modifyProp("DISPLAY-COLUMNS", GD_PWD_DISPCOL)
																							.endModify();
																				} else {
																					if (INFOGUI_PROP.compareTo($580$) == 0) {
																						INFOGUI_VALUE.moveTo(GD_PWD_VRTWIDTH);
																						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																								.modifyProp("VIRTUAL-WIDTH", GD_PWD_VRTWIDTH)
																								.endModify();
																					} else {
																						if (INFOGUI_PROP.compareTo($581$) == 0) {
																							INFOGUI_VALUE.moveTo(GD_PWD_COLINDEX);
																							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																									.modifyProp("REORDERING-COL-INDEX", GD_PWD_COLINDEX)
																									.endModify();
																						} else {
																							if (INFOGUI_PROP.compareTo($582$) == 0) {
																								INFOGUI_VALUE.moveTo(GD_PWD_SORTDATA);
																								ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																										.modifyProp("SORT-DATA", GD_PWD_SORTDATA)
																										.endModify();
																							} else {
																								if (INFOGUI_PROP.compareTo($583$) == 0) {
																									INFOGUI_VALUE.moveTo(GD_THR_DISPCOL);
																									ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																											.modifyProp("DISPLAY-COLUMNS", $33$)
																											.endModify();
																									ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																											.modifyProp("DISPLAY-COLUMNS",
																													GD_THR_DISPCOL)
																											.endModify();
																								} else {
																									if (INFOGUI_PROP.compareTo($584$) == 0) {
																										INFOGUI_VALUE.moveTo(GD_THR_VRTWIDTH);
																										ScrFactory.getGUIEnviroment()
																												.modifyControl(GD_THR)
																												.modifyProp("VIRTUAL-WIDTH",
																														GD_THR_VRTWIDTH)
																												.endModify();
																									} else {
																										if (INFOGUI_PROP
																												.compareTo($585$) == 0) {
																											INFOGUI_VALUE.moveTo(GD_THR_COLINDEX);
																											ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																													.modifyProp("REORDERING-COL-INDEX",
																															GD_THR_COLINDEX)
																													.endModify();
																										} else {
																											if (INFOGUI_PROP
																													.compareTo($586$) == 0) {
																												INFOGUI_VALUE.moveTo(GD_THR_SORTDATA);
																												ScrFactory.getGUIEnviroment()
																														.modifyControl(GD_THR)
																														.modifyProp("SORT-DATA",
																																GD_THR_SORTDATA)
																														.endModify();
																											} else {
																												// A property name that matches none of the keys is
																												// ignored, and nothing is changed.
																												if (INFOGUI_PROP
																														.compareTo($587$) == 0) {
																													INFOGUI_VALUE.moveTo(GD_STK_VRTWIDTH);
																													ScrFactory.getGUIEnviroment()
																															.modifyControl(GD_STK)
																															.modifyProp(
																																	"VIRTUAL-WIDTH",
																																	GD_STK_VRTWIDTH)
																															.endModify();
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
		return 0;
	}

	private final int FLOATING_INIT() throws GotoException {
		// The current CONTROL_ID is saved here and put back by FLOATING_END, so each call to
		// FLOATING_INIT must be paired with one call to FLOATING_END.
		CONTROL_ID.moveTo(BK_CONTROL_ID);
		FLAG_FLOATING.set(1L);
		return 0;
	}

	private final int FLOATING_END() throws GotoException {
		BK_CONTROL_ID.moveTo(CONTROL_ID);
		CRT_STATUS.setZero();
		// CRT_STATUS is zeroed so that the status left by the dialog, such as the 27 set after a
		// successful save, does not reach the caller's own accept loop.
		FLAG_FLOATING.setZero();
		return 0;
	}

	// Floating dialog that asks for a password twice and stores its encoded digest in the password grid.
	private final int ASK_PWD() throws GotoException {
		FLOATING_INIT();
		// H_WIN_PWD receives the handle of this window, and the destroy call after the loop uses
		// it to remove the window.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true)
				.setSize($75$.theValue.floatValue(), $127$.theValue.floatValue()).setTitle($588$)
				.setTitlePosition(2).setEventProc(this, 16, 16, EVENT_STATUS).setControlFont(LABEL_FONT)
				.setWithSystemMenu(true).setResizable(true).setMinSize($127$).setMinLines($75$)
				.setLayoutManager(LM_SCALE).setHandle(H_WIN_PWD).endDisplay();
		// Both password fields are reset each time the dialog opens, so values from an earlier use
		// are not shown again.
		PWD1.defaultInitialize();
		PWD2.defaultInitialize();
		ScrFactory.getGUIEnviroment().display(S_PWD).endDisplay();
		// The dialog loop ends when CRT_STATUS reaches $121$ or CLOSE_WIN becomes 1. Either
		// condition alone is enough.
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != $68$.theValue.lnUnscValue) {
			try {
				CobolRecordAccept accept = null;
				// A null timeout makes the accept wait with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
									ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
											null, null, S_PWD, true, null, accept, false), true,
							false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
							accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, accept, true));
			} catch (AcceptException e) {
				// A failed accept is kept in EXCEPTION_OBJECT, and the loop carries on with the
				// next accept.
				EXCEPTION_OBJECT = e;
			}
			// EVENT_TYPE 1 is the same value that EVENTS_WINDOW turns into a close request. Here
			// it leaves the loop without saving anything.
			if (CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue
					&& EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue) {
				break;
			} else {
				// The entry fields are read back only on this status. Any other status goes round
				// the loop again.
				if (CRT_STATUS.theValue.lnUnscValue == $80$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(EF1).getUsing(PWD1, "NO_TABLE").endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(EF2).getUsing(PWD2, "NO_TABLE").endInquire();
					// Both entries must match exactly. A mismatch shows a message and keeps the
					// dialog open for another try.
					if (PWD1.compareTo(PWD2) == 0) {
						// A password equal to $312$ is rejected with a message, and nothing is
						// stored.
						if (PWD1.compareTo($312$) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $589$).setTitle($590$)
									.setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
						} else {
							try {
								// The digest goes into W_PASS first, because A$ENCODE reads W_PASS
								// to fill PASSWORD_MD5. Swapping the two calls would encode the
								// old contents. Each call's result replaces RETURN_CODE.
								RETURN_CODE.set(
										Factory.call("A$GET_DIGEST", null, new CobolVar[] { W_PASS.byRef(), PWD1.byRef() }));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							try {
								RETURN_CODE.set(Factory.call("A$ENCODE", null,
										new CobolVar[] { PASSWORD_MD5.byRef(), W_PASS.byRef() }));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							// The encoded value goes into column 2 of row GD_PWD_ROW as hidden
							// data, so it is kept with the row but is not shown as cell text.
							ScrFactory.getGUIEnviroment()
									.modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 }))
									.modifyProp("HIDDEN-DATA", PASSWORD_MD5).endModify();
							// Only the first change while FLAG_PWD_UPD is zero calls
							// ABIL_SAVE_PWD. Later changes find the flag already set to 1.
							if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
								FLAG_PWD_UPD.set(1L);
								ABIL_SAVE_PWD();
							}
							// Setting CLOSE_WIN to 1 is what ends the loop after a successful
							// save.
							CRT_STATUS.set(27L);
							CLOSE_WIN.set(1L);
						}
					} else {
						ScrFactory.getGUIMessageBox().setText("" + $593$).setTitle($590$)
								.setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
					}
				}
			}
		}
		// A W_NEW_USER of 1 becomes 2 unless the loop ended with CRT_STATUS equal to $121$ and
		// CLOSE_WIN equal to 1 together. Both the break on the close event and a successful save
		// take this path unless that pair holds.
		if (W_NEW_USER.theValue.lnUnscValue == $68$.theValue.lnUnscValue
				&& (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue
						|| CLOSE_WIN.theValue.lnUnscValue != $68$.theValue.lnUnscValue)) {
			W_NEW_USER.set(2L);
		}
		// CLOSE_WIN is cleared only after the W_NEW_USER test above, which still reads it.
		// Clearing it also keeps the next dialog's loop from exiting at once.
		CLOSE_WIN.setZero();
		// The dialog window is destroyed before FLOATING_END restores CONTROL_ID and clears
		// FLAG_FLOATING.
		ScrFactory.getGUIEnviroment().destroy(H_WIN_PWD);
		FLOATING_END();
		return 0;
	}

	private final int EVENTS_WINDOW() throws GotoException {
		// EVENT_TYPE 1 sets CLOSE_WIN, which ends the dialog loop in ASK_PWD. Other event types
		// change nothing.
		if (EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
}
