package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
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

public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass {
		private final int ABILITATION() throws GotoException {
			// Cambio stato controlli gruppo Settings

			if (TV_ITMS.theValue.lnUnscValue
					== ZERO.theValue.lnUnscValue && CONTROLS_STATUS.compareTo(ONE) == 0) {
				// CONTROLS_STATUS records the state last applied, so each branch runs once per
				// change of TV_ITMS rather than on every call. Both branches cannot run in one
				// call, because TV_ITMS cannot be both zero and positive.
				CONTROLS_STATUS.set(0L);
				// Cambio la scritta e disabilito
				Factory.cp(STR_SETTINGS.getMemory(), TAB_LABEL.getMemory(), (int)
						0, (int) 32);
				UPDATE_TAB();
				// Pulisco i campi
				SCR_HOST.defaultInitialize();
				SCR_PORT.defaultInitialize();
				SCR_XFDDIR.defaultInitialize();
				SCR_FPREF.defaultInitialize();
				SCR_FSUF.defaultInitialize();
				SCR_FCASE.defaultInitialize();
				SCR_FLAGS.defaultInitialize();
				SCR_CHRSET.defaultInitialize();
				SCR_JBDATE.defaultInitialize();
				SCR_SIGN.defaultInitialize();
				SCR_STRNUL.defaultInitialize();
				SCR_MOC.defaultInitialize();
				SCR_READO.defaultInitialize();
				SCR_TRACE.defaultInitialize();
				BAK_HOST.defaultInitialize();
				BAK_PORT.defaultInitialize();
				BAK_XFDDIR.defaultInitialize();
				BAK_FPREF.defaultInitialize();
				BAK_FSUF.defaultInitialize();
				BAK_FCASE.defaultInitialize();
				BAK_FLAGS.defaultInitialize();
				BAK_CHRSET.defaultInitialize();
				BAK_JBDATE.defaultInitialize();
				BAK_SIGN.defaultInitialize();
				BAK_STRNUL.defaultInitialize();
				BAK_MOC.defaultInitialize();
				BAK_READO.defaultInitialize();
				BAK_TRACE.defaultInitialize();
				// Redisplay comes after clearing so the group shows the emptied fields.
				ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
				DISABLE_ACTIONS();
			}

			// Cambio stato controlli Settings
			if (TV_ITMS.theValue.lnUnscValue
					> ZERO.theValue.lnUnscValue && CONTROLS_STATUS.compareTo(ZERO) == 0) {
				CONTROLS_STATUS.set(1L);
				ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
				ENABLE_ACTIONS();
			}

			return (int) (0);
		}

		private final int BROWSE_FOLDER() throws GotoException {
			// Esegue il File Browse dei dizionari EFD
			OPNSAV_FILENAME.defaultInitialize();
			OPNSAV_FLAGS.defaultInitialize();
			OPNSAV_DEFAULT_EXT.defaultInitialize();
			OPNSAV_TITLE.defaultInitialize();
			OPNSAV_FILTERS.defaultInitialize();
			OPNSAV_DEFAULT_FILTER.defaultInitialize();
			OPNSAV_DEFAULT_DIR.defaultInitialize();
			OPNSAV_BASENAME.defaultInitialize();
			// OPNSAV_FILTERS sits at offset 350 of the shared buffer and is 512 bytes long. The
			// filter text has the form "description|pattern".
			Factory.cp(STR_EFD_FILTER.getMemory(), OPNSAV_FILTERS.getMemory()
					, (int) 350, (int) 512);
			try {
				// Opcode 2 is passed with the whole OPENSAVE_DATA record by reference. The chosen
				// name is read back from OPNSAV_FILENAME.
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{TWO.byVal(), OPENSAVE_DATA.byRef()}));
			} catch (CallOverflowException e) {
				// The method declares only GotoException, so a call overflow leaves wrapped in
				// WrapperException.
				throw new WrapperException(e);
			}


			// Only a positive return code counts as a choice. Otherwise the folder and prefix
			// fields keep their values.
			if (RETURN_CODE.tolong()
					> ZERO.theValue.lnUnscValue) {
				I.defaultInitialize();
				OPNSAV_FILENAME.inspect(new NumericVar[]{I},
						new int[]{(int) 4}, new CobolVar[]{null}, new CobolVar[]
						{SPACES}, new CobolVar[]{null}, new boolean[]{true});
				I.moveTo(I);
				// Cerco all'indietro l'ultimo separatore di percorso
				while (I.theValue.lnUnscValue
						!= ONE.theValue.lnUnscValue) {
					if (Factory.cmp(OPNSAV_FILENAME.getMemory(), (int) 0 + I.theValue.intValue() - 1
							, (int) 1, SLASH.getMemory(), (int) 0, SLASH.length()) == 0 || Factory.cmp(OPNSAV_FILENAME.getMemory(), (int) 0 + I.theValue.intValue()
									- 1
							, (int) 1, BACKSLASH.getMemory(), (int) 0, BACKSLASH.length()) == 0) {
						I.subFromMe(1L);
						break;
					}
					I.addToMe(-(long) 1);
				}


				Factory.subMv(OPNSAV_FILENAME, (int) 1, I.theValue.intValue(),
						false, SCR_XFDDIR, (int) 1, (int) 0, true);
				I.defaultInitialize();
				// Trailing padding becomes NUL before the count, so only embedded spaces are
				// tallied. Without this the padding would count as spaces and every path would be
				// quoted. The next inspect turns the NULs back into spaces.
				SCR_XFDDIR.inspectTrailing(SPACES, NULL_CHAR, null, null,
						false);
				SCR_XFDDIR.inspect(new NumericVar[]{I},
						new int[]{(int) 1}, new CobolVar[]{SPACE}, new CobolVar[]
						{null}, new CobolVar[]{null}, new boolean[]{false});
				SCR_XFDDIR.inspect(new int[]{(int) 1}, new CobolVar[]
						{NULL_CHAR}, new CobolVar[]
								{SPACES}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
				// Se il percorso contiene spazi lo racchiudo tra virgolette
				if (I.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
					// Quotes are added only when the folder contains a space.
					SCR_XFDDIR.string(new CobolVar[]{QUOTE, SCR_XFDDIR, QUOTE}
							, new CobolVar[]{null, SPACES, null}, new boolean[]{false, true,
									false}
							, null, false);
				}
				// The entry field is refreshed before UPDATE_FPREFIX, which derives the prefix
				// from the folder just stored.
				ScrFactory.getGUIEnviroment().modifyControl(EF_EFD).modifyUsing(SCR_XFDDIR, "NO_TABLE").endModify();
				UPDATE_FPREFIX();
			}

			return (int) (0);
		}

		private final int UPDATE_FPREFIX() throws GotoException {
			// The prefix is taken from the dictionary folder only while it is all spaces, so a
			// prefix the user typed is never overwritten.
			if (Factory.cmp(SCR_FPREF.getMemory(), (int) 389, (int) 4098,
					SPACES.getMemory(), (int) 0, SPACES.length()) == 0) {
				byte mem[] = SCR_XFDDIR.getMemory();
				// Offsets are into the record buffer both fields share. The 256 bytes at 133
				// (SCR_XFDDIR) land at 389..644 and 645..4486 are filled with spaces, so all 4098
				// bytes tested above are rewritten (256 + 3842 = 4098).
				System.arraycopy(mem, 133, mem, 389, 256);
				Factory.spl(mem, 645, (int) 3842);
				ScrFactory.getGUIEnviroment().modifyControl(EF_PREF).modifyUsing(SCR_FPREF, "NO_TABLE").endModify();
			}
			return (int) (0);
		}

		private final int BUILD_MENUS() throws GotoException {
			// Creo il menu principale
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(MENU_HANDLE);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Creo il sub menu File
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(SUB_HANDLE_1);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			// Primo livello -> File
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_FILE.byVal(), ZERO.byVal(),
						SUB_HANDLE_1.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Sottovoci File
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef(),
						ZERO.byVal(), ZERO.byVal(), STR_NEW_DB.byVal(),
						ID_NEW.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				// Rename uses the literal id 2 rather than an ID_ constant. The image calls pass
				// TWO as well and must keep the same id as this item.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_RENAME_DB.byVal(), TWO.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef(),
						ZERO.byVal(), ZERO.byVal(), STR_SAVE_CHANGES.byVal(),
						ID_SAVE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_DELETE_DB.byVal(), ID_DEL_DB.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						NUM_256.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_EXIT.byVal(), NUM_27.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Sottovoci Help
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(SUB_HANDLE_1);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Primo livello -> Help
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_HELP.byVal(), ZERO.byVal(),
						SUB_HANDLE_1.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_ABOUT.byVal(), ID_ABOUT.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo le immagini ai menu
			try {
				// Bitmaps are attached through MENU_HANDLE by item id, with size BMP_SIZE (16).
				// Each id here must match an item added above. Exit gets no image.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_NEW.byVal(), BMP_NEW.byRef(),
						ONE.byVal(), BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, TWO.byVal(), BMP_REN.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_SAVE.byVal(), BMP_SAVE.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_DEL_DB.byVal(), BMP_DEL.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_ABOUT.byVal(), BMP_ABOUT.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Passo il handle del menu alla finestra
			System.arraycopy(MENU_HANDLE.getMemory(), (int) 0, MAIN_MENU.getMemory(), (int) 0
					, 4);
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{MENU_SET_MAIN.byVal(), MAIN_MENU.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Creo menu pop-up per TreeView
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{NUM_26.byVal()})).moveTo(MENU_HANDLE);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Voci del menu pop-up
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_NEW_DB.byVal(), ID_NEW.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_RENAME_DB.byVal(), TWO.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_DELETE_DB.byVal(),
						ID_DEL_DB.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo le immagini ai menu!
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_NEW.byVal(), BMP_NEW.byRef(),
						ONE.byVal(), BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, TWO.byVal(), BMP_REN.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_SAVE.byVal(), BMP_SAVE.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_DEL_DB.byVal(), BMP_DEL.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo il menu al treeview
			System.arraycopy(MENU_HANDLE.getMemory(), (int) 0, TREE_MENU.getMemory(),
					(int) 0, 4);

			return (int) (0);
		}
		private NumericVar RETURN_CODE;
		private NumericVar MENU_HANDLE;
		private NumericVar SUB_HANDLE_1;
		private PicX OPENSAVE_DATA;
		private PicX OPNSAV_FILENAME;
		private NumericVar OPNSAV_FLAGS;
		private PicX OPNSAV_DEFAULT_EXT;
		private PicX OPNSAV_TITLE;
		private PicX OPNSAV_FILTERS;
		private NumericVar OPNSAV_DEFAULT_FILTER;
		private PicX OPNSAV_DEFAULT_DIR;
		private PicX OPNSAV_BASENAME;
		private PicX SCR_HOST;
		private PicX SCR_PORT;
		private PicX SCR_XFDDIR;
		private PicX SCR_FPREF;
		private PicX SCR_FSUF;
		private PicX SCR_FCASE;
		private PicX SCR_FLAGS;
		private PicX SCR_CHRSET;
		private PicX SCR_JBDATE;
		private NumericVar SCR_SIGN;
		private NumericVar SCR_STRNUL;
		private PicX SCR_MOC;
		private NumericVar SCR_READO;
		private NumericVar SCR_TRACE;
		/**
		 * There is one BAK_ field per SCR_ field, and ABILITATION clears both sets together.
		 */
		private PicX BAK_HOST;
		private PicX BAK_PORT;
		private PicX BAK_XFDDIR;
		private PicX BAK_FPREF;
		private PicX BAK_FSUF;
		private PicX BAK_FCASE;
		private PicX BAK_FLAGS;
		private PicX BAK_CHRSET;
		private PicX BAK_JBDATE;
		private NumericVar BAK_SIGN;
		private NumericVar BAK_STRNUL;
		private PicX BAK_MOC;
		private NumericVar BAK_READO;
		private NumericVar BAK_TRACE;
		private NumericVar I;
		private NumericVar BMP_NEW;
		private NumericVar BMP_SAVE;
		private NumericVar BMP_ABOUT;
		private NumericVar BMP_DEL;
		private NumericVar BMP_REN;
		private NumericVar CONTROLS_STATUS;
		private NumericVar MAIN_MENU;
		private NumericVar TREE_MENU;
		private NumericVar TV_ITMS;
		private PicX TAB_LABEL;
		private BaseGUIControl SETTINGS_GROUP;
		private BaseGUIControl EF_PREF;
		private BaseGUIControl EF_EFD;
		static final NumericVar MENU_SET_MAIN = Factory.getNumLiteral(10L, 2, 0
				, false);
		static final PicX STR_RENAME_DB = Factory.getStrLiteral("&Rename Database");
		static final NumericVar BMP_SIZE = Factory.getNumLiteral(16L, 2, 0, false);
		static final PicX STR_EFD_FILTER =
				Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");
		static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
		static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
		static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
		static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
		static final PicX STR_SAVE_CHANGES = Factory.getStrLiteral("&Save Changes");
		static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false);
		static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
		static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
		static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
		static final PicX STR_SETTINGS = Factory.getStrLiteral("Settings");
		static final PicX SPACES = Factory.getFigurativeSpace();
		static final NumericVar ID_DEL_DB = Factory.getNumLiteral(1005L, 4, 0, false);
		static final NumericVar ID_ABOUT = Factory.getNumLiteral(1003L, 4, 0, false);
		static final NumericVar ID_SAVE = Factory.getNumLiteral(1002L, 4, 0, false);
		static final NumericVar ID_NEW = Factory.getNumLiteral(1001L, 4, 0, false);
		static final PicX NULL_CHAR = Factory.getStrLiteral(new byte[]{(byte) 0x0});
		static final PicX STR_HELP = Factory.getStrLiteral("&Help");
		static final PicX QUOTE = Factory.getStrLiteral("\"");
		static final PicX BACKSLASH = Factory.getStrLiteral("\\");
		static final PicX STR_ABOUT = Factory.getStrLiteral("&About");
		static final PicX STR_FILE = Factory.getStrLiteral("&File");
		static final PicX SLASH = Factory.getStrLiteral("/");
		static final PicX STR_EXIT = Factory.getStrLiteral("&Exit");
		static final PicX SPACE = Factory.getStrLiteral(" ");
		static final PicX STR_DELETE_DB = Factory.getStrLiteral("&Delete Database");
		static final PicX STR_NEW_DB = Factory.getStrLiteral("&New Database");
}
