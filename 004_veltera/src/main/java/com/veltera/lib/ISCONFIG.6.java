package com.veltera.lib;

import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISCONFIG implements Finalizable, VelteraCall, VelteraClass {

	/* DATA AREA */

	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX REC_INPUT_STREAM;
	private PicX REC_OUTPUT_STREAM;
	private PicX FILEIN;
	private PicX FILEOUT;
	private NumericVar HOST;
	private NumericVar FSTAT;
	private NumericVar FWRAP;
	private NumericVar FCURR;
	// row flag: set to 1 before each read, the row is written only while it stays 1
	private NumericVar FILLER$994;
	private PicX VALUE_RECURSION;
	private PicX VALUE_RECURSION_DATA_GLOBAL;
	private PicX KEY_STROKE_COMMENT;

	CobolFile file$INPUT_STREAM;
	CobolFile file$OUTPUT_STREAM;

	static final PicX $740$ = Factory.getStrLiteral("#");
	static final PicX $771$ = Factory.getStrLiteral("veltera.gui.ignore_invalid_handle=1");
	static final PicX $743$ = Factory.getStrLiteral("#RECURSION_DATA_GLOBAL ");
	static final PicX $748$ = Factory.getStrLiteral("false");
	static final NumericVar $3$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $38$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $39$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX $761$ = Factory.getStrLiteral("veltera.file.index.check_all_keys=1");
	static final PicX $778$ = Factory.getStrLiteral("veltera.font.medium.cell=7,13");
	static final PicX $789$ = Factory.getStrLiteral("# settings for character based interface");
	static final PicX $757$ = Factory.getStrLiteral("# veltera.file.index=visionj");
	static final PicX $766$ = Factory.getStrLiteral("veltera.env.trunc_on_null=true");
	static final PicX $792$ = Factory.getStrLiteral("veltera.terminal.autowrap=1");
	static final PicX $777$ = Factory.getStrLiteral("veltera.font.medium=Microsoft Sans Serif-Bold-08");
	static final PicX $767$ = Factory.getStrLiteral("veltera.memory.alpha_edited=true");
	static final PicX $768$ = Factory.getStrLiteral("veltera.key.default_shortcuts_enabled=false");
	static final PicX $783$ = Factory.getStrLiteral("veltera.font.traditional=Fixedsys Excelsior 2.00-11");
	static final PicX $772$ = Factory.getStrLiteral("veltera.gui.click_override_focus_change=0");
	static final PicX $739$ = Factory.getStrLiteral("L");
	static final PicX $762$ = Factory.getStrLiteral("veltera.file.linesequential=lseqacu");
	static final PicX $742$ = Factory.getStrLiteral("#RECURSION ");
	static final PicX $770$ = Factory.getStrLiteral("# settings for GUI interface");
	static final PicX $785$ = Factory
			.getStrLiteral("#settings useful on graphical application with radio-buttons");
	static final PicX $760$ = Factory.getStrLiteral("veltera.file.input_nolock=1");
	static final PicX $788$ = Factory.getStrLiteral("#veltera.keystroke.updown_like_prevnext=1");
	static final PicX $793$ = Factory.getStrLiteral("veltera.terminal.cursor_type=1");
	static final PicX $791$ = Factory.getStrLiteral("veltera.font.fixed.cell=8,15");
	static final PicX $632$ = Factory.getStrLiteral("strip_trailing_spaces");
	static final PicX $126$ = Factory.getStrLiteral("0");
	static final PicX $747$ = Factory.getStrLiteral("off");
	static final PicX $782$ = Factory.getStrLiteral("veltera.font.small.cell=7,13");
	static final PicX $127$ = Factory.getStrLiteral("1");
	static final PicX $790$ = Factory.getStrLiteral("veltera.font.fixed=Fixedsys Excelsior 2.00-11");
	static final PicX $795$ = Factory.getStrLiteral("veltera.ccopy.client_temp_as_base_dir=true");
	static final PicX $752$ = Factory.getStrLiteral("true");
	static final PicX $754$ = Factory.getStrLiteral("veltera.recursion_data_global=");
	static final PicX $794$ = Factory.getStrLiteral("# routines behavior settings");
	static final PicX $759$ = Factory.getStrLiteral("veltera.file.status=com.veltera.io.FileStatus85");
	static final PicX $763$ = Factory.getStrLiteral("veltera.file.sequential=seqacu");
	static final PicX $774$ = Factory.getStrLiteral("veltera.gui.messagebox.font=Segoe Ui-8");
	static final PicX $124$ = Factory.getFigurativeSpace();
	static final PicX $765$ = Factory.getStrLiteral("veltera.file.env_naming=true");
	static final PicX $756$ = Factory
			.getStrLiteral("# uncomment the below setting if you want to continue using Vision");
	static final PicX $784$ = Factory.getStrLiteral("veltera.font.traditional.cell=8,12");

	/* PROCEDURE DIVISION */

	private final int TRANSLATE() throws GotoException {
		this.HOST.setZero();
		this.FSTAT.setZero();
		this.FWRAP.setZero();
		this.FCURR.setZero();
		Factory.setEnv(new String[] { com.veltera.lib.ISCONFIG.$632$.toString() },
				new String[] { com.veltera.lib.ISCONFIG.$38$.toString() });
		Factory.setEnv(new String[] { com.veltera.lib.ISCONFIG.$578$.toString() },
				new String[] { com.veltera.lib.ISCONFIG.$3$.toString() });
		try {
			this.file$INPUT_STREAM.open(this.FILEIN, 1, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			this.file$OUTPUT_STREAM.open(this.FILEOUT, 2, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		for (;;) {
			if (!(com.veltera.lib.ISCONFIG.$38$.theValue.lnUnscValue != com.veltera.lib.ISCONFIG.$39$.theValue.lnUnscValue)) {
				break;
			}
			this.FILLER$994.set(1L);
			this.KEY_STROKE_COMMENT.defaultInitialize();
			this.REC_INPUT_STREAM.setSpace();
			this.REC_OUTPUT_STREAM.setSpace();
			try {
				this.file$INPUT_STREAM.readNext(1, null);
				if (Factory.cmp(this.REC_INPUT_STREAM.getMemory(), 0, 512,
						com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0) {
					try {
						this.RETURN_CODE.set(Factory.call("c$justify", null,
								new Object[] { this.REC_INPUT_STREAM.byRef(), com.veltera.lib.ISCONFIG.$739$.byVal() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					if (Factory.cmp(this.REC_INPUT_STREAM.getMemory(), 0, 1,
							com.veltera.lib.ISCONFIG.$740$.getMemory(), 0, com.veltera.lib.ISCONFIG.$740$.length()) == 0) {
						System.arraycopy(this.REC_INPUT_STREAM.getMemory(), 0, this.REC_OUTPUT_STREAM.getMemory(), 0, 512);
					} else {
						this.CONVERTI_RIGA();
					}
				}
				if (this.FILLER$994.tolong() == com.veltera.lib.ISCONFIG.$38$.theValue.lnUnscValue) {
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
				if (this.KEY_STROKE_COMMENT.compareTo(com.veltera.lib.ISCONFIG.$124$) != 0) {
					this.REC_OUTPUT_STREAM.setSpace();
					this.REC_OUTPUT_STREAM.stringByte(new CobolVar[] { com.veltera.lib.ISCONFIG.$740$, this.KEY_STROKE_COMMENT },
							new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
			} catch (AtEndException e) {
				this.EXCEPTION_OBJECT = e;
				break;
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}

		if (Factory.cmp(this.VALUE_RECURSION.getMemory(), 0, 10,
				com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0 || Factory
						.cmp(this.VALUE_RECURSION_DATA_GLOBAL.getMemory(), 0, 10,
								com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) != 0) {
			com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			com.veltera.lib.ISCONFIG.$741$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			this.REC_OUTPUT_STREAM.setSpace();
			this.REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { com.veltera.lib.ISCONFIG.$742$, this.VALUE_RECURSION },
					new CobolVar[] { null, com.veltera.lib.ISCONFIG.$124$ }, new boolean[] { false, true }, null, false);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			this.REC_OUTPUT_STREAM.setSpace();
			this.REC_OUTPUT_STREAM.stringByte(
					new CobolVar[] { com.veltera.lib.ISCONFIG.$743$, this.VALUE_RECURSION_DATA_GLOBAL },
					new CobolVar[] { null, com.veltera.lib.ISCONFIG.$124$ }, new boolean[] { false, true }, null, false);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			try {
				this.RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[] { this.VALUE_RECURSION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				this.RETURN_CODE.set(Factory.call("C$TOLOWER", null, new CobolVar[] { this.VALUE_RECURSION_DATA_GLOBAL.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			this.REC_OUTPUT_STREAM.setSpace();
			try {
				this.RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] { this.VALUE_RECURSION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$124$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$746$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$747$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$748$) != 0
					&& this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$126$) != 0) {
				if (this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$127$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$750$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$751$) == 0
						|| this.VALUE_RECURSION.compareTo(com.veltera.lib.ISCONFIG.$752$) == 0) {
					if (Factory.cmp(this.VALUE_RECURSION_DATA_GLOBAL.getMemory(), 0, 10,
							com.veltera.lib.ISCONFIG.$124$.getMemory(), 0, com.veltera.lib.ISCONFIG.$124$.length()) == 0) {
						Factory.cp(com.veltera.lib.ISCONFIG.$753$.getMemory(), this.REC_OUTPUT_STREAM.getMemory(),
								0, 512);
					} else {
						try {
							this.RETURN_CODE.set(Factory.call("C$TRIM", null,
									new CobolVar[] { this.VALUE_RECURSION_DATA_GLOBAL.byRef() }));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						this.REC_OUTPUT_STREAM.stringByte(
								new CobolVar[] { com.veltera.lib.ISCONFIG.$754$, this.VALUE_RECURSION_DATA_GLOBAL },
								new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
					}
					try {
						this.file$OUTPUT_STREAM.write(false, 512);
					} catch (CobolIOException e) {
						if (!CobolIOException.isErrorsOk(false, "")) {
							throw new CobolIOException(e);
						}
					}

				}
			} else {
				com.veltera.lib.ISCONFIG.$749$.moveTo(this.REC_OUTPUT_STREAM);
				try {
					this.file$OUTPUT_STREAM.write(false, 512);
				} catch (CobolIOException e) {
					if (!CobolIOException.isErrorsOk(false, "")) {
						throw new CobolIOException(e);
					}
				}

			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$755$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		if (this.HOST.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$756$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

			com.veltera.lib.ISCONFIG.$757$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$758$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		if (this.FSTAT.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$759$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		com.veltera.lib.ISCONFIG.$760$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$761$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$762$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$763$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$764$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$765$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$766$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$767$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$768$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$769$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$770$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$771$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$772$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$773$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$774$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$775$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$776$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$777$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$778$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$779$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$780$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$781$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$782$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$783$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$784$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$785$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$786$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$787$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$788$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$789$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$790$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$791$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		if (this.FWRAP.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$792$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		if (this.FCURR.theValue.lnUnscValue == com.veltera.lib.ISCONFIG.$3$.theValue.lnUnscValue) {
			com.veltera.lib.ISCONFIG.$793$.moveTo(this.REC_OUTPUT_STREAM);
			try {
				this.file$OUTPUT_STREAM.write(false, 512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false, "")) {
					throw new CobolIOException(e);
				}
			}

		}
		com.veltera.lib.ISCONFIG.$124$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$794$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		com.veltera.lib.ISCONFIG.$795$.moveTo(this.REC_OUTPUT_STREAM);
		try {
			this.file$OUTPUT_STREAM.write(false, 512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			this.file$OUTPUT_STREAM.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		try {
			this.file$INPUT_STREAM.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false, "")) {
				throw new CobolIOException(e);
			}
		}

		return 0;
	}
}
