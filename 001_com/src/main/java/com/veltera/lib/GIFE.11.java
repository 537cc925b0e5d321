package com.veltera.lib;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * COBOL program run as a Java class. LOAD_IMAGES builds the font-glyph image strips and handles,
 * and LOAD_RECENT_LIST reads the properties file into the recent-file menu.
 */
public class GIFE implements VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;

    private PicX WBITMAP_LSF_DATA;
    private PicX WBITMAP_LSF_ELEMENT;
    private NumericVar WBITMAP_LSF_FONT;
    private PicN WBITMAP_LSF_CHARACTERS;
    private NumericVar WBITMAP_LSF_COLOR;
    private PicX WFONT_DATA;
    private NumericVar WFONT_DEVICE;
    private PicX WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
    private NumericVar WFONT_SIZE;
    private NumericVar WFONT_BOLD_STATE;
    private NumericVar WFONT_ITALIC_STATE;
    private NumericVar WFONT_UNDERLINE_STATE;
    private NumericVar WFONT_STRIKEOUT_STATE;
    private NumericVar WFONT_PITCH_STATE;
    private NumericVar WFONT_FAMILY;
    private NumericVar WFONT_CHOOSE_FLAGS;
    private NumericVar WFONT_CHOOSE_MIN_SIZE;
    private NumericVar WFONT_CHOOSE_MAX_SIZE;
    private NumericVar WFONT_CHOOSE_RED;
    private NumericVar WFONT_CHOOSE_GREEN;
    private NumericVar WFONT_CHOOSE_BLUE;
    private NumericVar WFONT_CHOOSE_COLOR_NUM;
    private NumericVar WFONT_ANGLE;
    private NumericVar WFONT_SCALE_X;
    private NumericVar WFONT_SCALE_Y;
    private NumericVar H_TOOL;
    private NumericVar H_TREE;
    private NumericVar H_PROGESS_GO;
    private NumericVar H_FONT_GDLIST;
    private NumericVar H_FONT_AWSOME_SOLID;
    private NumericVar H_FONT_AWSOME_REGULAR;
    private PicN TOOLBAR_CHARACTERS;

    final LiteralAll $242$=Factory.getAllLiteral(new byte[]{0});
    static final PicN $574$=Factory.getStrLiteralN(new byte[]{-15, 5});
    static final PicN $569$=Factory.getStrLiteralN(new byte[]{-14, -11});
    static final NumericVar $41$=Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar $43$=Factory.getNumLiteral(3L,1,0,false);
    static final PicN $573$=Factory.getStrLiteralN(new byte[]{-15, 4});
    static final PicN $585$=Factory.getStrLiteralN(new byte[]{-15, 9});
    static final PicN $561$=Factory.getStrLiteralN(new byte[]{-16, 34});
    static final PicN $571$=Factory.getStrLiteralN(new byte[]{-16, 35});
    static final PicN $580$=Factory.getStrLiteralN(new byte[]{-16, 2});
    static final PicX $589$=Factory.getStrLiteral("progress-go.gif");
    static final PicN $563$=Factory.getStrLiteralN(new byte[]{-16, -124});
    static final PicN $570$=Factory.getStrLiteralN(new byte[]{-13, -63});
    static final PicN $583$=Factory.getStrLiteralN(new byte[]{-11, 111});
    static final PicN $568$=Factory.getStrLiteralN(new byte[]{-11, 116});
    static final PicN $586$=Factory.getStrLiteralN(new byte[]{0, 43});
    static final PicN $567$=Factory.getStrLiteralN(new byte[]{-11, 115});
    static final NumericVar $238$=Factory.getNumLiteral(101L,3,0,false);
    static final PicX $557$=Factory.getStrLiteral("Font Awesome 6 Free-Solid-900.otf");
    static final PicN $564$=Factory.getStrLiteralN(new byte[]{-16, 113});
    static final NumericVar $56$=Factory.getNumLiteral(16L,2,0,false);
    static final NumericVar $85$=Factory.getNumLiteral(18L,2,0,false);
    static final NumericVar $88$=Factory.getNumLiteral(21L,2,0,false);
    static final NumericVar $89$=Factory.getNumLiteral(22L,2,0,false);
    static final PicN $587$=Factory.getStrLiteralN(new byte[]{-15, -38});
    static final PicN $584$=Factory.getStrLiteralN(new byte[]{-11, -4});
    static final PicX $559$=Factory.getStrLiteral("Font Awesome 6 Free-Regular-400.otf");
    static final PicN $578$=Factory.getStrLiteralN(new byte[]{-16, 88});
    static final PicN $576$=Factory.getStrLiteralN(new byte[]{-16, 85});
    static final PicN $579$=Factory.getStrLiteralN(new byte[]{-16, 86});
    static final NumericVar $254$=Factory.getNumLiteral(-6849454L,7,0,false);
    static final PicN $577$=Factory.getStrLiteralN(new byte[]{-14, -115});

    private PicX WRK_FONT_NAME;


// PROCEDURE DIVISION
	private final int LOAD_IMAGES() throws GotoException {
		// CallOverflowException is checked, so each call wraps it in the unchecked
		// WrapperException. The method then exits without reaching the destroy calls at its end.
		try {
			((CobolVar)Factory.call("w$createfont",null,new Object[]{$557$.byVal(),WRK_FONT_NAME.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Every W$FONT field is reset before each load, so nothing from the first font's call
		// carries into the second. WFONT_DATA and WFONT_SIZE are shared by both loads.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
// font charset
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		$242$.moveTo(WFONT_DEVICE);
		// W$FONT opens the name that the preceding w$createfont call wrote into WRK_FONT_NAME.
		// Each w$createfont must therefore stay directly before its own W$FONT block.
		WRK_FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(10L);
		try {
			((CobolVar)Factory.call("W$FONT",null,new Object[]{$238$.byVal(),H_FONT_AWSOME_SOLID.byRef(),WFONT_DATA.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			((CobolVar)Factory.call("w$createfont",null,new Object[]{$559$.byVal(),WRK_FONT_NAME.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
// font charset
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		$242$.moveTo(WFONT_DEVICE);
		WRK_FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(10L);
		try {
			((CobolVar)Factory.call("W$FONT",null,new Object[]{$238$.byVal(),H_FONT_AWSOME_REGULAR.byRef(),WFONT_DATA.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Only a return code other than 1 from the regular-font load is reported, and only by a
		// message box. The strips below are still built with whatever handle came back.
		if (RETURN_CODE.tolong() != $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("W$FONT regular failed").setAcceptTimeout(null).isCp(false).show(null);
		}
		// STRING only writes the characters it sends, so the target is cleared first to keep no
		// leftover glyphs from the previous entry.
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$561$},new CobolVar[]{null},new boolean[]{false},null,false);
		// Each WBITMAP_LSF entry is one glyph string, one colour and one font handle. Slots 1 and
		// 2 use the regular font; slots 3 to 5 use the solid font.
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(1));
		WBITMAP_LSF_COLOR.at(1).set(-4804695L);
		H_FONT_AWSOME_REGULAR.moveTo(WBITMAP_LSF_FONT.at(1));
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$562$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(2));
		WBITMAP_LSF_COLOR.at(2).set(-16765266L);
		H_FONT_AWSOME_REGULAR.moveTo(WBITMAP_LSF_FONT.at(2));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$563$},new CobolVar[]{null},new boolean[]{false},null,false);
		// Slots 3 and 4 get the same glyph and font and differ only in colour.
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(3)).moveTo(WBITMAP_LSF_CHARACTERS.at(4));
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(3)).moveTo(WBITMAP_LSF_FONT.at(4));
		WBITMAP_LSF_COLOR.at(3).set(-15839244L);
		WBITMAP_LSF_COLOR.at(4).set(-6729702L);
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$564$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(5));
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(5));
		WBITMAP_LSF_COLOR.at(5).set(-16178806L);
		// The five slots filled above become the tree strip, and its handle is kept in H_TREE.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$89$.byVal(),$56$.byVal(),WBITMAP_LSF_DATA.byRef()})).moveTo(H_TREE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Every element is cleared, so the toolbar strip starts without any tree entries. It fills
		// seven slots, two more than the tree strip.
		WBITMAP_LSF_ELEMENT.dynInitialize(null);
		TOOLBAR_CHARACTERS.defaultInitialize();
		// One slot may hold several glyphs concatenated, here three in a row.
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$567$,$568$,$569$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(1));
		WBITMAP_LSF_COLOR.at(1).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(1));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$563$,$570$,$571$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(2));
		WBITMAP_LSF_COLOR.at(2).set(-15839244L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(2));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$572$,$573$,$574$,$575$},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(3));
		WBITMAP_LSF_COLOR.at(3).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(3));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$576$,$577$,$578$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(4));
		WBITMAP_LSF_COLOR.at(4).set(-8046187L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(4));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$579$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(5));
		WBITMAP_LSF_COLOR.at(5).set(-15292749L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(5));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$580$,$581$,$582$,$583$,$584$,$585$},new CobolVar[]{null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(6));
		WBITMAP_LSF_COLOR.at(6).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(6));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$584$,$585$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(7));
		WBITMAP_LSF_COLOR.at(7).set(-15839244L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(7));
		// Slots 1 to 7 become the toolbar strip in H_TOOL. This call uses the same first argument
		// as the tree call with a different second value.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$89$.byVal(),$85$.byVal(),WBITMAP_LSF_DATA.byRef()})).moveTo(H_TOOL);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$572$,$573$,$574$,$575$,$586$,$587$,$588$},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
		// This list image is built straight from a glyph string and the solid font, with no
		// WBITMAP_LSF table. $254$ holds the same value set on toolbar slots 1, 3 and 6.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$88$.byVal(),H_FONT_AWSOME_SOLID.byRef(),TOOLBAR_CHARACTERS.byRef(),$56$.byVal(),$254$.byVal()})).moveTo(H_FONT_GDLIST);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$589$.byVal()})).moveTo(H_PROGESS_GO);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// The fonts are destroyed only after every W$BITMAP call above has used their handles.
		// Moving these lines earlier would pass dead handles to those calls, and neither font
		// handle may be used after this point.
		ScrFactory.getGUIEnviroment().destroy(H_FONT_AWSOME_SOLID);
		ScrFactory.getGUIEnviroment().destroy(H_FONT_AWSOME_REGULAR);
		return 0;
	} // parag LOAD_IMAGES

    /**
     * Loads the recent file list from the properties file in the user's home and updates the menu.
     */
	private final int LOAD_RECENT_LIST() throws GotoException {
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{$590$.byVal(),PATH_USER_HOME.byRef()}));
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{$591$.byVal(),LINE_SEPARATOR.byRef()}));
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		PATH_GIFE_PROP.defaultInitialize();
		// Only the part of PATH_USER_HOME before $352$ is copied; $592$ is appended whole.
		PATH_GIFE_PROP.stringByte(new CobolVar[]{PATH_USER_HOME,$592$},new CobolVar[]{$352$,$352$},new boolean[]{true,false},null,false);
		try {
			// A failed open is tolerated when isErrorsOk allows it. The status test below then
			// skips reading, the buffer stays initialised, and the recent menu is still rebuilt.
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP,1,128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException __e__) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(__e__);
		}
// OPEN WAS SUCCEEEDED
		W_GIFE_ALL_PROP.defaultInitialize();
		if (Factory.cmp(FS_GIFE_PROP.getMemory(),0,2,$593$.getMemory(),0,$593$.length())==0) {
			// The loop ends only at end of file. A tolerated read error records its status and
			// goes on to the next read.
			while (null==null) {
				REC_GIFE_PROP.defaultInitialize();
				try {
					try {
						file$GIFE_PROP.readNext(1,null);
						FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					} catch (AtEndException __e__) {
						FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
						EXCEPTION_OBJECT=__e__;
						break;
					}
				} catch (CobolIOException __e__) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					if (!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(__e__);
				}
				// Records equal to $352$ are skipped. Any other record is appended up to $791$.
				if (Factory.cmp(REC_GIFE_PROP.getMemory(),0,1024,$352$.getMemory(),0,$352$.length()) != 0) {
					W_GIFE_ALL_PROP.stringByte(new CobolVar[]{W_GIFE_ALL_PROP,REC_GIFE_PROP},new CobolVar[]{null,$791$},new boolean[]{false,true},null,false);
				}
			} // perform until
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException __e__) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(__e__);
			}
		}
		Functions.length(W_GIFE_ALL_PROP).moveTo(SIZE_GIFE_PROP);
		// The list is parsed only when SIZE_GIFE_PROP exceeds $6$.
		if (SIZE_GIFE_PROP.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			STR_IDX.set(1L);
			do {
				// STR_IDX is the UNSTRING pointer. Each pass takes the next piece up to
				// LINE_SEPARATOR and moves STR_IDX past it.
				W_GIFE_ALL_PROP.unstringByte(new CobolVar[]{LINE_SEPARATOR},new boolean[]{false},new CobolVar[]{W_GIFE_1PROP},new CobolVar[]{null},new NumericVar[]{null},STR_IDX,null,false);
				// Only lines whose first five characters equal $594$ are split.
				if (W_GIFE_1PROP.sub(1,5).compareTo($594$)==0) {
					W_CHAR_COUNT1.defaultInitialize();
					W_GIFE_1PROP.inspectByteOpt(W_CHAR_COUNT1,1,$504$);
					// The line is split only when it holds more than $6$ occurrences of $504$.
					if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//// SPLIT PROPERTY INTO NAME AND VALUE
						W_CHAR_COUNT1.defaultInitialize();
						W_GIFE_1PROP.inspectByte(new NumericVar[]{W_CHAR_COUNT1},new int[]{4},new CobolVar[]{null},new CobolVar[]{$504$},new CobolVar[]{null},new boolean[]{false});
						// The count from the second INSPECT is the name length. For a count of 10,
						// the name is characters 1 to 10 and the value starts at 10 plus $42$.
						W_GIFE_1PROP.sub(1,(int)W_CHAR_COUNT1.theValue.lnUnscValue).moveTo(W_PROP_NAME);
						W_GIFE_1PROP.sub((int)(W_CHAR_COUNT1.theValue.lnUnscValue + $42$.theValue.lnUnscValue)).moveTo(W_PROP_VALUE);
						ANALYZE_PROP_NAME();
					}
				}
				// Parsing stops once the pointer passes the text length, which means the last
				// piece has been taken.
				if (STR_IDX.theValue.lnUnscValue > SIZE_GIFE_PROP.theValue.lnUnscValue) {
					break;
				}
			} while (true);
			// The work fields are cleared once parsing is done.
			W_GIFE_1PROP.defaultInitialize();
			W_GIFE_ALL_PROP.defaultInitialize();
			W_PROP_NAME.defaultInitialize();
			W_PROP_VALUE.defaultInitialize();
		}
		// The menu is rebuilt on every path, including when the file could not be opened.
		UPDATE_MENU_RECENT();
		return 0;
	} // parag LOAD_RECENT_LIST
} // PROGRAM-ID.
