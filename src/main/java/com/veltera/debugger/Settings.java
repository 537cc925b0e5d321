/*
 * Keeps the debugger's user preferences in static fields. A static initializer runs once, when the
 * class is first used: it reads a properties file and sets each field from its key, or from a
 * built-in default when the key is missing or does not parse. It also builds a tree of
 * FontAndColors entries, in which a null font or colour is taken from the parent entry, and
 * indexes those entries by display name for getFont, getBackground and their setters. Callers read
 * and change the values through static getters and setters, and saveSettings writes the current
 * values back to the same file.
 */
package com.veltera.debugger;

import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves as
 * a holder for shared state. Every field is declared above the static block. Static initializers
 * run in textual order, so a field given an initializer below that block would get it afterwards,
 * replacing the value the block loaded.
 */
public abstract class Settings {

	/**
	 * Path of the file that the static block loads and that saveSettings overwrites in full. It is
	 * final and is set once inside the static block, before any other setting is read from the
	 * file.
	 */
	public final static String IS_DEBUGGER_PROPERTIES;

	// ------------------------------------------------------------------------------------------
	// FONTS AND COLORS NAMES
	// ------------------------------------------------------------------------------------------
	public static final String COPY_SOURCE_COLOR_PATTERN_PREFIX = "Level ";
	/**
	 * Each display name is also the key into htSettings, so getFont, getBackground, getForeground
	 * and their setters find an entry only when called with one of these strings. File keys come
	 * from the *_PROP constants instead, so renaming a display name does not change what saved
	 * files contain. COPY_SOURCE_COLOR_PATTERN_PREFIX plus a level number names the nested
	 * copy-source entries, which are not indexed in htSettings.
	 */
	public static final String BREAKPOINT_COLUMN = "Breakpoint column";
	public static final String BREAKPOINT_LINE = "Breakpoint line";
	public static final String BREAKPOINT_LIST = "Breakpoint list";
	/**
	 * Each "(selected)" entry is built with the matching plain entry as its parent, inherits the
	 * font from it and sets its own background. All of them except SOURCE_CODE_SELECTED also set
	 * their own foreground.
	 */
	public static final String BREAKPOINT_LIST_SELECTED = "Breakpoint list (selected)";
	public static final String COMMENTS = "Comments";
	public static final String COPY_SOURCE = "Copy source";
	public static final String CURRENT_LINE = "Current line";
	public static final String DISPLAY_TREE = "Display tree area";
	public static final String DISPLAY_TREE_SELECTED = "Display tree area (selected)";
	public static final String DISPLAY_VARIABLE_TOOLTIP = "Variable hint";
	public static final String FIGURATIVE_CONSTS = "Figurative constants";
	public static final String HIGHLIGHTED_BY_SEARCH = "Highlighted by search";
	public static final String KEYWORDS = "Keywords";
	public static final String LEV_NUMS = "Level numbers";
	public static final String LINE_COMMAND = "Line command";
	public static final String LINE_COMMAND_SELECTED = "Line command (selected)";
	public static final String LINE_NUMBER_COLUMN = "Line number column";
	public static final String MONITOR_LIST = "Monitor list";
	public static final String MONITOR_LIST_SELECTED = "Monitor list (selected)";
	public static final String CMD_HISTORY = "Command history";
	public static final String CMD_HISTORY_SELECTED = "Command history (selected)";
	public static final String CONSOLE = "Console";
	public static final String CONSOLE_SELECTED = "Console (selected)";
	/**
	 * The two StdErr entries hang under CONSOLE and OUTPUT_AREA. They set only a foreground, red
	 * by default, and take font and background from their parent.
	 */
	public static final String CONSOLE_STDERR = "Console StdErr";
	public static final String NUMBERS = "Numeric literals";
	public static final String OUTPUT_AREA = "Output area";
	public static final String OUTPUT_AREA_SELECTED = "Output area (selected)";
	public static final String OUTPUT_AREA_STDERR = "Output area StdErr";
	public static final String PERFORM_STACK = "Perform stack";
	public static final String PERFORM_STACK_SELECTED = "Perform stack (selected)";
	public static final String SOURCE_CODE = "Source code";
	public static final String SOURCE_CODE_SELECTED = "Source code (selected)";
	public static final String STATEMENTS = "Statements";
	public static final String STRINGS = "String literals";
	public static final String THREAD_LIST = "Thread list";

	// ------------------------------------------------------------------------------------------
	// COMMAND ALIAS, SHORTCUTS
	// ------------------------------------------------------------------------------------------
	public static final String COMMAND_ALIAS_PREFIX = "debugger.commands.alias.";
	/**
	 * Every shortcut key starts with this prefix. That keeps shortcut keys apart from the alias
	 * keys and from the other graphdebugger keys when saveSettings merges all three groups into
	 * one Properties table.
	 */
	private static final String SHORTCUT_PREFIX = "graphdebugger.shortcut.";
	/**
	 * Each *_SHORTCUT constant is both the key in the shortcuts table and the key written to the
	 * file. Its value is text of the form "modifier keyCode", or a single keyCode, which
	 * getShortcutParams splits into two ints.
	 */
	public static final String SET_BREAKPOINT_SHORTCUT = SHORTCUT_PREFIX + "break";
	public static final String CONTINUE_SHORTCUT = SHORTCUT_PREFIX + "continue";
	public static final String CLEAR_OUTPUT_SHORTCUT = SHORTCUT_PREFIX + "clearout";
	public static final String CURRENT_LINE_SHORTCUT = SHORTCUT_PREFIX + "curr_line";
	public static final String DECREMENT_FONT_SHORTCUT = SHORTCUT_PREFIX + "decfont";
	public static final String DISPLAY_SHORTCUT = SHORTCUT_PREFIX + "display";
	public static final String DISPLAY_SEL_LINE_VARS_SHORTCUT = SHORTCUT_PREFIX
			+ "displayonselline";
	public static final String EXIT_SHORTCUT = SHORTCUT_PREFIX + "exit";
	public static final String FIND_SHORTCUT = SHORTCUT_PREFIX + "find";
	public static final String FIRST_EXEC_LINE_SHORTCUT = SHORTCUT_PREFIX
			+ "first_exec_line";
	public static final String FIRST_LINE_SHORTCUT = SHORTCUT_PREFIX
			+ "first_line";
	public static final String GOTO_SHORTCUT = SHORTCUT_PREFIX + "goto";
	public static final String GOTO_DECL_SHORTCUT = SHORTCUT_PREFIX
			+ "gotodecl";
	public static final String BACK_SHORTCUT = SHORTCUT_PREFIX + "gotoback";
	public static final String FORWARD_SHORTCUT = SHORTCUT_PREFIX + "gotoforw";
	public static final String HELP_SHORTCUT = SHORTCUT_PREFIX + "help";
	public static final String INCREMENT_FONT_SHORTCUT = SHORTCUT_PREFIX
			+ "incfont";
	public static final String JUMP_SHORTCUT = SHORTCUT_PREFIX + "jump";
	public static final String LAST_COMMAND_SHORTCUT = SHORTCUT_PREFIX
			+ "lastcmd";
	public static final String LAST_LINE_SHORTCUT = SHORTCUT_PREFIX
			+ "last_line";
	public static final String LET_SHORTCUT = SHORTCUT_PREFIX + "let";
	public static final String LOAD_FILE_SHORTCUT = SHORTCUT_PREFIX
			+ "loadfile";
	public static final String SET_MONITOR_SHORTCUT = SHORTCUT_PREFIX
			+ "monitor";
	public static final String STEP_OVER_SHORTCUT = SHORTCUT_PREFIX + "next";
	public static final String NEXT_COMMAND_SHORTCUT = SHORTCUT_PREFIX
			+ "nextcmd";
	public static final String STEP_OUT_PAR_SHORTCUT = SHORTCUT_PREFIX
			+ "outpar";
	public static final String STEP_OUT_PROG_SHORTCUT = SHORTCUT_PREFIX
			+ "outprog";
	public static final String PREV_COMMAND_SHORTCUT = SHORTCUT_PREFIX
			+ "prevcmd";
	public static final String QUICK_WATCH_SHORTCUT = SHORTCUT_PREFIX
			+ "quickwatch";
	public static final String REFRESH_VARIABLES_AREA_SHORTCUT = SHORTCUT_PREFIX
			+ "refreshvararea";
	public static final String QUIT_SHORTCUT = SHORTCUT_PREFIX + "quit";
	public static final String RUN_SHORTCUT = SHORTCUT_PREFIX + "run";
	public static final String STEP_INTO_SHORTCUT = SHORTCUT_PREFIX + "step";
	public static final String STOP_AUTOSTEP_SHORTCUT = SHORTCUT_PREFIX
			+ "stoff";
	public static final String START_AUTOSTEP_SHORTCUT = SHORTCUT_PREFIX
			+ "ston";
	public static final String STEP_TO_SHORTCUT = SHORTCUT_PREFIX + "to";
	public static final String TOGGLE_BREAKPOINT_SHORTCUT = SHORTCUT_PREFIX
			+ "togglebreak";
	public static final String STEP_TO_SEL_LINE_SHORTCUT = SHORTCUT_PREFIX
			+ "toline";
	public static final String STEP_TO_PROGRAM_SHORTCUT = SHORTCUT_PREFIX
			+ "prog";
	public static final String STOP_TRACING_SHORTCUT = SHORTCUT_PREFIX
			+ "troff";
	public static final String START_TRACING_SHORTCUT = SHORTCUT_PREFIX
			+ "tron";
	public static final String UNLOAD_FILE_SHORTCUT = SHORTCUT_PREFIX
			+ "unloadfile";

	/**
	 * The value under this key is a list of signed ARGB integers separated by ';', one per nesting
	 * level. The static block turns each integer into a "Level n" child of COPY_SOURCE.
	 */
	private static final String COPY_SOURCE_PATTERN_PROP = "graphdebugger.copysource.pattern";
	/**
	 * The keys from here on hold integers. Boolean settings are written as 1 or 0 and read back as
	 * true only for the exact value 1. Text that is not an integer falls back to the field's
	 * default, while any other integer, such as 2, reads as false.
	 */
	private static final String HEX_PROP = "graphdebugger.displayhex";
	/**
	 * When absent, the display-tree limits default to 0x100 (256) for the hex dump, 0x200 (512)
	 * and 0x400 (1024) for the two text lengths, and 25 for arrays. Both start offsets default to
	 * 1.
	 */
	private static final String MAX_HEX_DUMP_LENGTH = "graphdebugger.displaytree.maxhexdumplen";
	private static final String HEX_DUMP_START = "graphdebugger.displaytree.hexdumpstart";
	private static final String MAX_ARRAY_LENGTH = "graphdebugger.displaytree.maxarraylen";
	private static final String ARRAY_START = "graphdebugger.displaytree.arraystart";
	private static final String MAX_TEXT_VALUE_LENGTH = "graphdebugger.displaytree.maxtextlen";
	private static final String MAX_TEXT_VALUE_LENGTH_OUTPUT = "graphdebugger.displaytree.maxtextlenout";
	private static final String AUTOSAVE_PROP = "graphdebugger.autosave";
	private static final String SESSION_FILENAME_PROP = "graphdebugger.session.filename";
	private static final String ASK_QUIT_CONFIRM_PROP = "graphdebugger.askconfirmwhenquit";
	private static final String ASK_EXIT_CONFIRM_PROP = "graphdebugger.askconfirmwhenexit";
	private static final String AUTOCONNECT_PROP = "graphdebugger.autoconnect";
	private static final String FORCE_STOP_RUN_PROP = "graphdebugger.forcestoprun";
	private static final String MAX_GOTO_ENTRIES_PROP = "graphdebugger.maxgotoentries";
	private static final String AUTOCONNECT_DELAY_PROP = "graphdebugger.autoconnect.delay";
	/**
	 * Divider locations and all the table column widths below default to -1 when their key is
	 * absent. saveSettings writes them back unchanged, so -1 persists from run to run until a
	 * setter replaces it.
	 */
	private static final String MAIN_SPLITPANE_DIV_LOC_PROP = "graphdebugger.mainsplipane.divloc";
	private static final String OUTPUT_SPLITPANE_DIV_LOC_PROP = "graphdebugger.outsplipane.divloc";
	private static final String SRC_SPLITPANE_DIV_LOC_PROP = "graphdebugger.srcsplipane.divloc";
	private static final String VAR_SPLITPANE_DIV_LOC_PROP = "graphdebugger.varsplipane.divloc";
	private static final String THREAD_LIST_COL_NAME_WIDTH_PROP = "graphdebugger.threadlist.name.width";
	private static final String THREAD_LIST_COL_PAR_WIDTH_PROP = "graphdebugger.threadlist.paragraph.width";
	private static final String THREAD_LIST_COL_PROG_WIDTH_PROP = "graphdebugger.threadlist.program.width";
	private static final String MONITOR_LIST_COL_NAME_WIDTH_PROP = "graphdebugger.monitorlist.name.width";
	private static final String MONITOR_LIST_COL_VALUE_WIDTH_PROP = "graphdebugger.monitorlist.value.width";
	private static final String PERFORM_STACK_COL_PAR_WIDTH_PROP = "graphdebugger.performstack.paragraph.width";
	private static final String PERFORM_STACK_COL_LOC_WIDTH_PROP = "graphdebugger.performstack.location.width";
	private static final String PERFORM_STACK_COL_PROG_WIDTH_PROP = "graphdebugger.performstack.program.width";
	private static final String DISPLAY_VAR_TOOLTIP_DELAY_PROP = "graphdebugger.display.delay";
	private static final String VAR_HAND_MOUSE_DELAY_PROP = "graphdebugger.handmouse.delay";
	private static final String DISPLAY_VAR_TOOLTIP_ENABLED_PROP = "graphdebugger.display.enabled";
	private static final String VAR_HAND_MOUSE_ENABLED_PROP = "graphdebugger.handmouse.enabled";
	private static final String WINDOW_STATE_PROP = "graphdebugger.window.state";
	private static final String BREAKPOINT_DEFAULT_EN_STATE_PROP = "graphdebugger.breakpoint.enstate";
	private static final String MONITOR_DEFAULT_EN_STATE_PROP = "graphdebugger.monitor.enstate";
	/**
	 * These four keys are read into windowBounds, defaulting to x and y of -1 and a size of 900 by
	 * 800. saveSettings writes the fields of whatever Rectangle windowBounds holds at that moment.
	 */
	private static final String WINDOW_X_PROP = "graphdebugger.window.x";
	private static final String WINDOW_Y_PROP = "graphdebugger.window.y";
	private static final String WINDOW_WIDTH_PROP = "graphdebugger.window.width";
	private static final String WINDOW_HEIGHT_PROP = "graphdebugger.window.height";
	private static final String SOURCE_FORMAT_PROP = "graphdebugger.sourceformat";
	private static final String SOURCE_CODE_PROP = "graphdebugger.sourcecode";
	private static final String SOURCE_CODE_SELECTED_PROP = "graphdebugger.selectedsource";
	private static final String BREAKPOINT_COLUMN_PROP = "graphdebugger.breakpointcolumn";
	private static final String BREAKPOINT_LINE_PROP = "graphdebugger.breakpointline";
	private static final String BREAKPOINT_LIST_PROP = "graphdebugger.breakpointlist";
	private static final String BREAKPOINT_LIST_SELECTED_PROP = "graphdebugger.breakpointlistselected";
	private static final String COMMENTS_PROP = "graphdebugger.comments";
	private static final String CURRENT_LINE_PROP = "graphdebugger.currentline";
	private static final String DISPLAY_TREE_PROP = "graphdebugger.displaytree";
	private static final String DISPLAY_TREE_SELECTED_PROP = "graphdebugger.displaytreeselected";
	private static final String FIGURATIVE_CONSTS_PROP = "graphdebugger.figurativeconsts";
	private static final String HIGHLIGHT_BY_SEARCH_PROP = "graphdebugger.highlightedbysearch";
	private static final String KEYWORDS_PROP = "graphdebugger.keywords";
	private static final String LEVEL_NUMBER_PROP = "graphdebugger.levelnumbers";
	private static final String LINE_COMMAND_PROP = "graphdebugger.linecommand";
	private static final String LINE_COMMAND_SELECTED_PROP = "graphdebugger.linecommandselected";
	private static final String LINE_NUMBER_COLUMN_PROP = "graphdebugger.linenumbercolumn";
	private static final String MONITOR_LIST_PROP = "graphdebugger.monitorlist";
	private static final String MONITOR_LIST_SELECTED_PROP = "graphdebugger.monitorlistselected";
	private static final String CMD_HISTORY_PROP = "graphdebugger.cmdhistory";
	private static final String CMD_HISTORY_SELECTED_PROP = "graphdebugger.cmdhistoryselected";
	private static final String CONSOLE_PROP = "graphdebugger.console";
	private static final String CONSOLE_SELECTED_PROP = "graphdebugger.consoleselected";
	private static final String CONSOLE_ATTACHED_PROP = "graphdebugger.consoleattached";
	private static final String CONSOLE_STDERR_PROP = "graphdebugger.consolestderr";
	private static final String OUTPUT_AREA_STDERR_PROP = "graphdebugger.outputareastderr";
	private static final String SHOW_CONSOLE_PROP = "graphdebugger.showconsole";
	private static final String NUMBERS_PROP = "graphdebugger.numbers";
	private static final String OUTPUT_AREA_PROP = "graphdebugger.outputarea";
	private static final String OUTPUT_AREA_SELECTED_PROP = "graphdebugger.outputareaselected";
	private static final String PERFORM_STACK_PROP = "graphdebugger.performstack";
	private static final String PERFORM_STACK_SELECTED_PROP = "graphdebugger.performstackselected";
	private static final String STATEMENTS_PROP = "graphdebugger.statements";
	private static final String STRINGS_PROP = "graphdebugger.strings";
	private static final String THREAD_LIST_PROP = "graphdebugger.threadlist";
	private static final String DISPLAY_VAR_TOOLTIP_PROP = "graphdebugger.variabletooltip";
	private static final String EXPAND_COPY_ON_LOAD_PROP = "graphdebugger.expandcopyonload";
	private static final String FIND_MATCH_CASE_PROP = "graphdebugger.finddialog.matchcase";
	private static final String FIND_WHOLE_WORD_PROP = "graphdebugger.finddialog.wholeword";
	private static final String FIND_BACKWARD_SEARCH_PROP = "graphdebugger.finddialog.bkw";
	private static final String FIND_WRAP_PROP = "graphdebugger.finddialog.wrap";
	private static final String FIND_TOP_SEARCH_PROP = "graphdebugger.finddialog.top";
	private static final String FIND_MATCH_MIN_UND_PROP = "graphdebugger.finddialog.matchminund";
	/**
	 * Suffixes are appended to a *_PROP base to form the per-entry keys. For example,
	 * SOURCE_CODE_PROP + FONT_SIZE_SFX gives "graphdebugger.sourcecode.font.size". Font style and
	 * size are stored as ints and the font name as text.
	 */
	private static final String FONT_NAME_SFX = ".font.name";
	private static final String FONT_STYLE_SFX = ".font.style";
	private static final String FONT_SIZE_SFX = ".font.size";
	/**
	 * Colours are stored as the signed int from Color.getRGB, alpha included. White, for example,
	 * is written as -1 and reads back through new Color(-1) as opaque white; any alpha in a saved
	 * value is lost on reading.
	 */
	private static final String FOREGROUND_SFX = ".foreground.rgb";
	private static final String BACKGROUND_SFX = ".background.rgb";

	// ------------------------------------------------------------------------------------------
	// FONTS AND COLORS
	// ------------------------------------------------------------------------------------------
	private static FontAndColors[] settings;
	/**
	 * Holds the raw pattern string as read from the file or set by a caller. The Level entries
	 * under COPY_SOURCE are built from it only once, in the static block. Changing this string
	 * changes what saveSettings writes, but not those entries.
	 */
	private static String copySourcePattern;
	private static boolean defaultBreakpointEnabledState;
	private static boolean defaultMonitorEnabledState;
	private static boolean hexOption;
	private static boolean autoSave;
	private static boolean showConsole;
	private static boolean consoleAttached;
	/**
	 * Empty string when the key is absent; it is written back as it stands.
	 */
	private static String sessionOutputFileName;
	private static boolean askConfirmWhenQuit;
	private static boolean askConfirmWhenExit;
	private static boolean autoConnect;
	private static boolean forceStopRun;
	/**
	 * Read once with a default of 10. This class offers a getter for it but no setter.
	 */
	private static int maxGotoEntries;
	private static boolean findMatchCase;
	private static boolean findWholeWord;
	private static boolean findBackwardSearch;
	private static boolean findTopSearch;
	private static boolean findWrapSearch;
	private static boolean findMatchMinusUnderscore;
	private static boolean expandCopiesOnLoad;
	private static int autoConnectDelay;
	private static int mainSplitPaneDividerLocation;
	private static int outputSplitPaneDividerLocation;
	private static int sourceSplitPaneDividerLocation;
	private static int variableSplitPaneDividerLocation;
	private static int maxHexDumpLength;
	private static int hexDumpStartOffset;
	private static int maxArrayLength;
	private static int arrayStartOffset;
	private static int maxTextValueLength;
	private static int maxTextValueLengthOutput;
	private static int monitorTableNameColumnWidth;
	private static int monitorTableValueColumnWidth;
	/**
	 * The call-stack widths are read from and saved under the PERFORM_STACK_COL_* keys.
	 */
	private static int callStackTableParagraphColumnWidth;
	private static int callStackTableLocationColumnWidth;
	private static int callStackTableProgramColumnWidth;
	private static int threadTableNameColumnWidth;
	private static int threadTableParagraphColumnWidth;
	private static int threadTableProgramColumnWidth;

	/**
	 * A Properties table whose keys() enumeration is sorted. saveSettings builds its output in one
	 * of these.
	 */
	private static class SortedProperties extends Properties {
		private static final long serialVersionUID = 1L;

		/**
		 * Copies every key into a Vector, sorts the copy by natural order and returns an
		 * enumeration over it; later changes to the table do not affect an enumeration already
		 * returned. Sorting needs mutually comparable keys. That holds here because every key is a
		 * String: the alias and shortcut tables merged in by saveSettings are filled in this class
		 * only through setProperty.
		 */
		public synchronized Enumeration keys() {
			Enumeration keysEnum = super.keys();
			Vector keyList = new Vector();
			while (keysEnum.hasMoreElements()) {
				keyList.add(keysEnum.nextElement());
			}
			Collections.sort(keyList);
			return keyList.elements();
		}
	}

	/**
	 * A named entry of one font and two colours. A null font, background or foreground marks that
	 * value as inherited: the getter then asks superType, and the matching setter ignores new
	 * values. Every root entry built in the static block has all three values set, so for those
	 * entries a chain of getter calls ends at a non-null value.
	 */
	public static class FontAndColors {
		/**
		 * The parent consulted for each inherited value; null for root entries. Inheritance is
		 * resolved on every get, so a change to a parent shows up at once in any child that
		 * inherits that value.
		 */
		private FontAndColors superType;
		private String name;
		private Font font;
		private Color background;
		private Color foreground;
		/**
		 * Sub-entries listed under this one. In the static block only COPY_SOURCE gets children,
		 * its "Level n" entries, and their superType is SOURCE_CODE rather than COPY_SOURCE.
		 */
		private FontAndColors[] children;
		/**
		 * A flag kept for callers. Only setModified changes it, and saveSettings does not read it.
		 */
		private boolean modified;

		public FontAndColors(FontAndColors superType, String name, Font font, Color background, Color foreground) {
			this.superType = superType;
			this.name = name;
			this.font = font;
			this.background = background;
			this.foreground = foreground;
		}

		/**
		 * Makes a new entry with the same name and the same Font and Color references, but with no
		 * superType, no children and modified false. Any value this entry inherits stays null in
		 * the copy.
		 */
		public FontAndColors Clone() {
			return new FontAndColors(null, name, font, background, foreground);
		}

		/**
		 * Returns the display name, so any component that renders an entry through toString shows
		 * that name.
		 */
		public String toString() {
			return name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isModified() {
			return modified;
		}

		public void setModified(boolean modified) {
			this.modified = modified;
		}

		/**
		 * Stores the font only when this entry already has its own. On an entry that inherits,
		 * such as COMMENTS, the call does nothing; to change that font, set it on SOURCE_CODE.
		 */
		public void setFont(Font font) {
			if (!isFontInherited()) {
				this.font = font;
			}
		}

		public FontAndColors getSuper() {
			return superType;
		}

		public void setSuper(FontAndColors superType) {
			this.superType = superType;
		}

		public FontAndColors[] getChildren() {
			return children;
		}

		public void setChildren(FontAndColors[] children) {
			this.children = children;
		}

		/**
		 * Walks up the parent chain until it reaches an entry with its own font. For example,
		 * COMMENTS and every "Level n" entry have no font of their own, so both return the font of
		 * SOURCE_CODE.
		 */
		public Font getFont() {
			if (font != null) {
				return font;
			}
			return superType.getFont();
		}

		/**
		 * Same rule as setFont: an inherited background is never replaced through this entry.
		 */
		public void setBackground(Color background) {
			if (!isBackgroundInherited()) {
				this.background = background;
			}
		}

		/**
		 * Resolves through superType when this entry has no background of its own. For example,
		 * CONSOLE_STDERR returns the background of CONSOLE.
		 */
		public Color getBackground() {
			if (background != null) {
				return background;
			}
			return superType.getBackground();
		}

		/**
		 * Same rule as setFont: an inherited foreground is never replaced through this entry.
		 */
		public void setForeground(Color foreground) {
			if (!isForegroundInherited()) {
				this.foreground = foreground;
			}
		}

		/**
		 * Resolves through superType when this entry has no foreground of its own. For example,
		 * BREAKPOINT_LINE returns the foreground of SOURCE_CODE.
		 */
		public Color getForeground() {
			if (foreground != null) {
				return foreground;
			}
			return superType.getForeground();
		}

		/**
		 * True when the value comes from superType. The three setters use these checks to decide
		 * whether to store a value.
		 */
		public boolean isFontInherited() {
			return font == null;
		}

		public boolean isBackgroundInherited() {
			return background == null;
		}

		public boolean isForegroundInherited() {
			return foreground == null;
		}

	}

	/**
	 * Maps each display name to its entry for every entry in the settings array; setSettings
	 * rebuilds it. The Hashtable is raw, so each lookup casts the result back to FontAndColors.
	 */
	private final static Hashtable htSettings = new Hashtable();
	/**
	 * The window state as an int, 0 when absent. This class stores and saves it without
	 * interpreting it.
	 */
	private static int windowState;
	/**
	 * Bounds read from the four window keys. The same Rectangle object is handed out by
	 * getWindowBounds.
	 */
	private static Rectangle windowBounds;
	/**
	 * Source format as an int, 0 when absent. It is stored and saved without interpretation.
	 */
	private static int sourceFormat;
	/**
	 * Both delays default to 800 when absent, and both enabled flags default to true.
	 */
	private static int variableHintDelay;
	private static int variableHandMouseDelay;
	private static boolean variableHintEnabled;
	private static boolean variableHandMouseEnabled;
	/**
	 * The alias table is keyed by the full prefixed name, for example
	 * "debugger.commands.alias.step". It and shortcuts are created at declaration, which runs
	 * before the static block because it appears earlier, so the block can fill them.
	 */
	private static Properties commandAliasis = new Properties();
	/**
	 * Maps each *_SHORTCUT key to its shortcut text. Only the keys set in the static block or
	 * through setShortcut are present.
	 */
	private static Properties shortcuts = new Properties();

	/**
	 * styles and stylesValues are parallel arrays. Index i of one names the Font style constant at
	 * index i of the other, so the two must stay in the same order and length.
	 */
	private final static String[] styles;
	private final static int[] stylesValues;
	/**
	 * Font family names available on the local graphics environment, looked up once when the class
	 * loads.
	 */
	private final static String[] fonts;

	/**
	 * Size bounds offered to callers. Neither setFont nor the static block checks them, so a size
	 * read from the file outside 9 to 20 is used as it stands.
	 */
	public static final int MINIMUM_FONT_SIZE = 9;
	public static final int MAXIMUM_FONT_SIZE = 20;

	static {
		// The current thread's name is captured before the Config calls and put back right after
		// them. The thread running this initializer therefore continues with the name it had on
		// entry.
		final String threadName = Thread.currentThread().getName();
		Config.b();
		// The properties file path comes from the "veltera.debug.propfile" setting, falling back
		// to isdebugger.properties in the user's home directory. The same path is used for loading
		// here and for writing in saveSettings.
		IS_DEBUGGER_PROPERTIES = Config.a(
				"veltera.debug.propfile",
				new StringBuffer(System.getProperty("user.home")).append(
						File.separator).append("isdebugger.properties")
						.toString());
		Thread.currentThread().setName(threadName);
		// A scratch table used only during initialization. Each value is copied from it into a
		// field or into commandAliasis and shortcuts, so keys the code below never asks for are
		// dropped and are not written back by saveSettings.
		final Properties props = new Properties();
		try {
			// Any exception from loading is swallowed. Keys that props then lacks fall back to the
			// defaults given below.
			RtsUtil.loadProperties(props, IS_DEBUGGER_PROPERTIES);
		} catch(Exception ex) {
			//Ignore
		}
		
		// DEBUGGER COMMAND ALIAS
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "f", props.getProperty(
						COMMAND_ALIAS_PREFIX + "f", "f"));
		// Each alias defaults to the command's own name. With no file, for example, the key
		// "debugger.commands.alias.fb" maps to "fb". A value in the file replaces the default, but
		// alias keys in the file that are not listed here are not copied into the table.
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "fb",
				props.getProperty(COMMAND_ALIAS_PREFIX + "fb", "fb"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "ff", props.getProperty(
						COMMAND_ALIAS_PREFIX + "ff", "ff"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "ft", props.getProperty(
						COMMAND_ALIAS_PREFIX + "ft", "ft"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "stoff",
				props.getProperty(COMMAND_ALIAS_PREFIX + "stoff", "stoff"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "ston", props.getProperty(
						COMMAND_ALIAS_PREFIX + "ston", "ston"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "w0", props.getProperty(
						COMMAND_ALIAS_PREFIX + "w0", "w0"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "wb", props.getProperty(
						COMMAND_ALIAS_PREFIX + "wb", "wb"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "wt", props.getProperty(
						COMMAND_ALIAS_PREFIX + "wt", "wt"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "w@", props.getProperty(
						COMMAND_ALIAS_PREFIX + "w@", "w@"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "b0", props.getProperty(
						COMMAND_ALIAS_PREFIX + "b0", "b0"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "break",
				props.getProperty(COMMAND_ALIAS_PREFIX + "break", "break"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "clear",
				props.getProperty(COMMAND_ALIAS_PREFIX + "clear", "clear"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "continue",
				props.getProperty(COMMAND_ALIAS_PREFIX + "continue", "continue"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "display",
				props.getProperty(COMMAND_ALIAS_PREFIX + "display", "display"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "down", props
						.getProperty(COMMAND_ALIAS_PREFIX + "down", "down"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "env", props.getProperty(
						COMMAND_ALIAS_PREFIX + "env", "env"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "exit", props.getProperty(
						COMMAND_ALIAS_PREFIX + "exit", "exit"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "gc", props.getProperty(
						COMMAND_ALIAS_PREFIX + "gc", "gc"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "help", props.getProperty(
						COMMAND_ALIAS_PREFIX + "help", "help"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "infostack", props.getProperty(
						COMMAND_ALIAS_PREFIX + "infostack", "infostack"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "jump",
				props.getProperty(COMMAND_ALIAS_PREFIX + "jump", "jump"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "let", props.getProperty(
						COMMAND_ALIAS_PREFIX + "let", "let"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "line",
				props.getProperty(COMMAND_ALIAS_PREFIX + "line", "line"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "list", props.getProperty(
						COMMAND_ALIAS_PREFIX + "list", "list"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "m0",
				props.getProperty(COMMAND_ALIAS_PREFIX + "m0", "m0"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "memory",
				props.getProperty(COMMAND_ALIAS_PREFIX + "memory", "memory"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "monitor",
				props.getProperty(COMMAND_ALIAS_PREFIX + "monitor", "monitor"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "next",
				props.getProperty(COMMAND_ALIAS_PREFIX + "next", "next"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "outpar",
				props.getProperty(COMMAND_ALIAS_PREFIX + "outpar", "outpar"));
		commandAliasis
				.setProperty(COMMAND_ALIAS_PREFIX + "outprog", props
						.getProperty(COMMAND_ALIAS_PREFIX + "outprog",
								"outprog"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "pause", props.getProperty(
						COMMAND_ALIAS_PREFIX + "pause", "pause"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "prog", props.getProperty(
						COMMAND_ALIAS_PREFIX + "prog", "prog"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "quit", props.getProperty(
						COMMAND_ALIAS_PREFIX + "quit", "quit"));
		commandAliasis
				.setProperty(COMMAND_ALIAS_PREFIX + "readsession", props
						.getProperty(COMMAND_ALIAS_PREFIX + "readsession",
								"readsession"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "run", props.getProperty(
						COMMAND_ALIAS_PREFIX + "run", "run"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "step", props.getProperty(
						COMMAND_ALIAS_PREFIX + "step", "step"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "thread",
				props.getProperty(COMMAND_ALIAS_PREFIX + "thread", "thread"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "to", props.getProperty(
						COMMAND_ALIAS_PREFIX + "to", "to"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "troff",
				props.getProperty(COMMAND_ALIAS_PREFIX + "troff", "troff"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "tron",
				props.getProperty(COMMAND_ALIAS_PREFIX + "tron", "tron"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "unmonitor",
				props.getProperty(COMMAND_ALIAS_PREFIX + "unmonitor",
						"unmonitor"));
		commandAliasis.setProperty(
				COMMAND_ALIAS_PREFIX + "up", props.getProperty(
						COMMAND_ALIAS_PREFIX + "up", "up"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "writesession",
				props.getProperty(COMMAND_ALIAS_PREFIX + "writesession",
						"writesession"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "length",
				props.getProperty(COMMAND_ALIAS_PREFIX + "length", "length"));
		commandAliasis.setProperty(COMMAND_ALIAS_PREFIX + "offset",
				props.getProperty(COMMAND_ALIAS_PREFIX + "offset", "offset"));

		// SHORTCUTS
		shortcuts.setProperty(SET_BREAKPOINT_SHORTCUT, props.getProperty(
				SET_BREAKPOINT_SHORTCUT, "2 66"));
		// The defaults use the same text format as the file. A default with one number, such as
		// "114", has no modifier part, so getShortcutParams returns modifier 0 for it. Values from
		// the file are copied as text with no check; only the keys listed here are copied.
		shortcuts.setProperty(
				CONTINUE_SHORTCUT, props.getProperty(CONTINUE_SHORTCUT,
						"2 116"));
		shortcuts.setProperty(
				CLEAR_OUTPUT_SHORTCUT, props.getProperty(CLEAR_OUTPUT_SHORTCUT,
						"114"));
		shortcuts.setProperty(CURRENT_LINE_SHORTCUT, props.getProperty(
				CURRENT_LINE_SHORTCUT, "3 67"));
		shortcuts.setProperty(DECREMENT_FONT_SHORTCUT, props.getProperty(
				DECREMENT_FONT_SHORTCUT, "2 45"));
		shortcuts.setProperty(
				DISPLAY_SHORTCUT, props
						.getProperty(DISPLAY_SHORTCUT, "2 68"));
		shortcuts
				.setProperty(DISPLAY_SEL_LINE_VARS_SHORTCUT, props
						.getProperty(DISPLAY_SEL_LINE_VARS_SHORTCUT, "113"));
		shortcuts
				.setProperty(EXIT_SHORTCUT, props
						.getProperty(EXIT_SHORTCUT, "8 115"));
		
		shortcuts
				.setProperty(FIND_SHORTCUT, props.getProperty(FIND_SHORTCUT,
						"2 70"));
		
		shortcuts
				.setProperty(FIRST_EXEC_LINE_SHORTCUT, props.getProperty(
						FIRST_EXEC_LINE_SHORTCUT, "3 69"));
		
		shortcuts.setProperty(
				FIRST_LINE_SHORTCUT, props.getProperty(FIRST_LINE_SHORTCUT,
						"3 70"));
		
		shortcuts.setProperty(
				GOTO_SHORTCUT, props.getProperty(GOTO_SHORTCUT, "2 71"));
		
		shortcuts.setProperty(
				GOTO_DECL_SHORTCUT, props.getProperty(GOTO_DECL_SHORTCUT,
						"123"));
		
		shortcuts.setProperty(
				BACK_SHORTCUT, props.getProperty(BACK_SHORTCUT, "8 37"));
		
		shortcuts.setProperty(
				FORWARD_SHORTCUT, props.getProperty(FORWARD_SHORTCUT, "8 39"));
		
		shortcuts
				.setProperty(HELP_SHORTCUT, props
						.getProperty(HELP_SHORTCUT, "112"));
		
		shortcuts.setProperty(INCREMENT_FONT_SHORTCUT, props.getProperty(
				INCREMENT_FONT_SHORTCUT, "2 521"));
		
		shortcuts.setProperty(
				JUMP_SHORTCUT, props.getProperty(JUMP_SHORTCUT, "2 74"));
		
		shortcuts.setProperty(
				LAST_COMMAND_SHORTCUT, props.getProperty(LAST_COMMAND_SHORTCUT,
						"2 119"));
		
		shortcuts.setProperty(
				LAST_LINE_SHORTCUT, props.getProperty(LAST_LINE_SHORTCUT,
						"3 76"));
		
		shortcuts.setProperty(
				PREV_COMMAND_SHORTCUT, props.getProperty(PREV_COMMAND_SHORTCUT,
						"2 38"));
		
		shortcuts.setProperty(
				NEXT_COMMAND_SHORTCUT, props.getProperty(NEXT_COMMAND_SHORTCUT,
						"2 40"));
		
		shortcuts
				.setProperty(LET_SHORTCUT, props
						.getProperty(LET_SHORTCUT, "3 65"));
		
		shortcuts.setProperty(
				LOAD_FILE_SHORTCUT, props.getProperty(LOAD_FILE_SHORTCUT,
						"2 76"));
		
		shortcuts.setProperty(
				SET_MONITOR_SHORTCUT, props.getProperty(SET_MONITOR_SHORTCUT,
						"2 77"));
		
		shortcuts.setProperty(
				STEP_OVER_SHORTCUT, props.getProperty(STEP_OVER_SHORTCUT,
						"1 118"));
		
		shortcuts.setProperty(
				STEP_OUT_PAR_SHORTCUT, props.getProperty(STEP_OUT_PAR_SHORTCUT,
						"9 118"));
		
		shortcuts.setProperty(
				STEP_OUT_PROG_SHORTCUT, props.getProperty(STEP_OUT_PROG_SHORTCUT,
						"9 119"));
		
		shortcuts.setProperty(
				QUICK_WATCH_SHORTCUT, props.getProperty(QUICK_WATCH_SHORTCUT,
						"2 81"));
		
		shortcuts.setProperty(
				REFRESH_VARIABLES_AREA_SHORTCUT, props.getProperty(
						REFRESH_VARIABLES_AREA_SHORTCUT, "0 116"));
		
		shortcuts.setProperty(
				QUIT_SHORTCUT, props.getProperty(QUIT_SHORTCUT, "1 116"));
		
		shortcuts
				.setProperty(RUN_SHORTCUT, props
						.getProperty(RUN_SHORTCUT, "2 117"));
		
		shortcuts.setProperty(
				STEP_INTO_SHORTCUT, props.getProperty(STEP_INTO_SHORTCUT,
						"118"));
		
		shortcuts.setProperty(
				STOP_AUTOSTEP_SHORTCUT, props.getProperty(
						STOP_AUTOSTEP_SHORTCUT, "2 115"));
		
		shortcuts.setProperty(
				START_AUTOSTEP_SHORTCUT, props.getProperty(
						START_AUTOSTEP_SHORTCUT, "2 114"));
		
		shortcuts
				.setProperty(STEP_TO_SHORTCUT, props
						.getProperty(STEP_TO_SHORTCUT, "2 120"));
		
		shortcuts.setProperty(
				TOGGLE_BREAKPOINT_SHORTCUT, props.getProperty(
						TOGGLE_BREAKPOINT_SHORTCUT, "115"));
		
		shortcuts.setProperty(
				STEP_TO_SEL_LINE_SHORTCUT, props.getProperty(
						STEP_TO_SEL_LINE_SHORTCUT, "120"));
		
		shortcuts.setProperty(
				STEP_TO_PROGRAM_SHORTCUT, props.getProperty(
						STEP_TO_PROGRAM_SHORTCUT, "8 120"));
		
		shortcuts.setProperty(
				STOP_TRACING_SHORTCUT, props.getProperty(STOP_TRACING_SHORTCUT,
						"1 115"));
		
		shortcuts.setProperty(
				START_TRACING_SHORTCUT, props.getProperty(START_TRACING_SHORTCUT,
						"1 114"));
		
		shortcuts.setProperty(
				UNLOAD_FILE_SHORTCUT, props.getProperty(UNLOAD_FILE_SHORTCUT,
						"2 85"));
		
		// The default pattern holds three grey shades, 235, 225 and 215, each written as its
		// signed getRGB int and joined with ';'. The static block below turns them into Level 1,
		// Level 2 and Level 3.
		copySourcePattern = props.getProperty(COPY_SOURCE_PATTERN_PROP,
				Integer.toString(new Color(235, 235, 235).getRGB()) + ';'
						+ Integer.toString(new Color(225, 225, 225).getRGB())
						+ ';'
						+ Integer.toString(new Color(215, 215, 215).getRGB()));
		// Each int comes from getPropInt, so a missing key or unparsable text yields the default
		// in the third argument.
		maxHexDumpLength = getPropInt(props, MAX_HEX_DUMP_LENGTH, 0x100);
		hexDumpStartOffset = getPropInt(props, HEX_DUMP_START, 1);
		maxArrayLength = getPropInt(props, MAX_ARRAY_LENGTH, 25);
		arrayStartOffset = getPropInt(props, ARRAY_START, 1);
		maxTextValueLength = getPropInt(props, MAX_TEXT_VALUE_LENGTH, 0x200);
		maxTextValueLengthOutput = getPropInt(props,
				MAX_TEXT_VALUE_LENGTH_OUTPUT, 0x400);
		// Each flag is true only when the stored integer is exactly 1. Most flags default to 0, so
		// they are false when the file lacks them.
		hexOption = getPropInt(props, HEX_PROP, 0) == 1;
		autoSave = getPropInt(props, AUTOSAVE_PROP, 0) == 1;
		// Unlike its neighbours, this flag defaults to 1, so the console counts as attached when
		// the file has no value for it.
		consoleAttached = getPropInt(props, CONSOLE_ATTACHED_PROP, 1) == 1;
		showConsole = getPropInt(props, SHOW_CONSOLE_PROP, 0) == 1;
		// getProperty with a default returns "" for a missing key, so this field starts as the
		// empty string, never null.
		sessionOutputFileName = props.getProperty(SESSION_FILENAME_PROP, "");
		askConfirmWhenQuit = getPropInt(props, ASK_QUIT_CONFIRM_PROP, 0) == 1;
		askConfirmWhenExit = getPropInt(props, ASK_EXIT_CONFIRM_PROP, 0) == 1;
		autoConnect = getPropInt(props, AUTOCONNECT_PROP, 0) == 1;
		// Defaults to 3 when absent; the value is stored and saved as given.
		autoConnectDelay = getPropInt(props, AUTOCONNECT_DELAY_PROP, 3);
		forceStopRun = getPropInt(props, FORCE_STOP_RUN_PROP, 0) == 1;
		maxGotoEntries = getPropInt(props, MAX_GOTO_ENTRIES_PROP, 10);
		// Each divider location and column width below starts at -1 when its key is missing.
		mainSplitPaneDividerLocation = getPropInt(props,
				MAIN_SPLITPANE_DIV_LOC_PROP, -1);
		outputSplitPaneDividerLocation = getPropInt(props,
				OUTPUT_SPLITPANE_DIV_LOC_PROP, -1);
		sourceSplitPaneDividerLocation = getPropInt(props,
				SRC_SPLITPANE_DIV_LOC_PROP, -1);
		variableSplitPaneDividerLocation = getPropInt(props,
				VAR_SPLITPANE_DIV_LOC_PROP, -1);
		monitorTableNameColumnWidth = getPropInt(props,
				MONITOR_LIST_COL_NAME_WIDTH_PROP, -1);
		monitorTableValueColumnWidth = getPropInt(props,
				MONITOR_LIST_COL_VALUE_WIDTH_PROP, -1);
		callStackTableParagraphColumnWidth = getPropInt(props,
				PERFORM_STACK_COL_PAR_WIDTH_PROP, -1);
		callStackTableLocationColumnWidth = getPropInt(props,
				PERFORM_STACK_COL_LOC_WIDTH_PROP, -1);
		callStackTableProgramColumnWidth = getPropInt(props,
				PERFORM_STACK_COL_PROG_WIDTH_PROP, -1);
		threadTableNameColumnWidth = getPropInt(props,
				THREAD_LIST_COL_NAME_WIDTH_PROP, -1);
		threadTableParagraphColumnWidth = getPropInt(props,
				THREAD_LIST_COL_PAR_WIDTH_PROP, -1);
		threadTableProgramColumnWidth = getPropInt(props,
				THREAD_LIST_COL_PROG_WIDTH_PROP, -1);
		// Hover delays default to 800 and are kept as plain ints.
		variableHintDelay = getPropInt(props, DISPLAY_VAR_TOOLTIP_DELAY_PROP,
				800);
		variableHandMouseDelay = getPropInt(props, VAR_HAND_MOUSE_DELAY_PROP,
				800);
		// Both enabled flags default to 1, and so to true.
		variableHintEnabled = getPropInt(props, DISPLAY_VAR_TOOLTIP_ENABLED_PROP,
				1) == 1;
		variableHandMouseEnabled = getPropInt(props, VAR_HAND_MOUSE_ENABLED_PROP,
				1) == 1;
		windowState = getPropInt(props, WINDOW_STATE_PROP, 0);
		// New breakpoints default to enabled (1) and new monitors to disabled (0).
		defaultBreakpointEnabledState = getPropInt(props,
				BREAKPOINT_DEFAULT_EN_STATE_PROP, 1) == 1;
		defaultMonitorEnabledState = getPropInt(props,
				MONITOR_DEFAULT_EN_STATE_PROP, 0) == 1;
		// A fresh Rectangle is filled field by field from the four window keys.
		windowBounds = new Rectangle();
		windowBounds.x = getPropInt(props, WINDOW_X_PROP, -1);
		windowBounds.y = getPropInt(props, WINDOW_Y_PROP, -1);
		windowBounds.width = getPropInt(props, WINDOW_WIDTH_PROP, 900);
		windowBounds.height = getPropInt(props, WINDOW_HEIGHT_PROP, 800);
		sourceFormat = getPropInt(props, SOURCE_FORMAT_PROP, 0);
		// All six find-dialog flags default to false. setFindFlags replaces them together later.
		findMatchCase = getPropInt(props, FIND_MATCH_CASE_PROP, 0) == 1;
		findWholeWord = getPropInt(props, FIND_WHOLE_WORD_PROP, 0) == 1;
		findMatchMinusUnderscore = getPropInt(props, FIND_MATCH_MIN_UND_PROP, 0) == 1;
		findBackwardSearch = getPropInt(props, FIND_BACKWARD_SEARCH_PROP, 0) == 1;
		findWrapSearch = getPropInt(props, FIND_WRAP_PROP, 0) == 1;
		findTopSearch = getPropInt(props, FIND_TOP_SEARCH_PROP, 0) == 1;
		expandCopiesOnLoad = getPropInt(props, EXPAND_COPY_ON_LOAD_PROP, 0) == 1;

		// Entries are added in display order. That order becomes the order of the settings array
		// and of getSettings.
		final ArrayList colorsList = new ArrayList();
		// Root of the source-view entries. Many entries below name it as their parent and take
		// from it the font and any colour they leave null. Its own defaults are a monospaced
		// 12-point plain font, black on white.
		final FontAndColors sourceCode = new FontAndColors(
				null,
				SOURCE_CODE,
				new Font(props.getProperty(SOURCE_CODE_PROP + FONT_NAME_SFX,
						"monospaced"), getPropInt(props, SOURCE_CODE_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						SOURCE_CODE_PROP + FONT_SIZE_SFX, 12)),
				getPropColor(props, SOURCE_CODE_PROP + BACKGROUND_SFX, Color.white),
				getPropColor(props, SOURCE_CODE_PROP + FOREGROUND_SFX,
						Color.black));
		// Only the background belongs to this entry. The font and foreground are null and resolve
		// through sourceCode.
		colorsList.add(new FontAndColors(sourceCode, BREAKPOINT_COLUMN, null,
				getPropColor(props, BREAKPOINT_COLUMN_PROP + BACKGROUND_SFX,
						new Color(153, 186, 243)), null));
		colorsList.add(new FontAndColors(sourceCode, BREAKPOINT_LINE, null,
				getPropColor(props, BREAKPOINT_LINE_PROP + BACKGROUND_SFX,
						new Color(255, 227, 189)), null));

		// Root for the breakpoint list, defaulting to a 10-point plain "dialog" font, black on
		// white. It is kept in a local so its selected child can name it as parent.
		final FontAndColors breakpointList = new FontAndColors(
				null,
				BREAKPOINT_LIST,
				new Font(props
						.getProperty(BREAKPOINT_LIST_PROP + FONT_NAME_SFX,
								"dialog"), getPropInt(props, BREAKPOINT_LIST_PROP
								+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
								BREAKPOINT_LIST_PROP + FONT_SIZE_SFX, 10)),
				getPropColor(props, BREAKPOINT_LIST_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, BREAKPOINT_LIST_PROP
						+ FOREGROUND_SFX, Color.black));
		colorsList.add(breakpointList);
		// The selected child sets its own colours and inherits the font from breakpointList.
		colorsList
				.add(new FontAndColors(breakpointList,
						BREAKPOINT_LIST_SELECTED, null, getPropColor(props,
								BREAKPOINT_LIST_SELECTED_PROP + BACKGROUND_SFX,
								new Color(204, 204, 255)), getPropColor(props,
								BREAKPOINT_LIST_SELECTED_PROP + FOREGROUND_SFX,
								Color.black)));

		final FontAndColors commandHistory = new FontAndColors(
				null,
				CMD_HISTORY,
				new Font(props.getProperty(CMD_HISTORY_PROP + FONT_NAME_SFX,
						"dialog"), getPropInt(props, CMD_HISTORY_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						CMD_HISTORY_PROP + FONT_SIZE_SFX, 10)),
				getPropColor(props, CMD_HISTORY_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, CMD_HISTORY_PROP
						+ FOREGROUND_SFX, Color.black));
		colorsList.add(commandHistory);
		colorsList.add(new FontAndColors(commandHistory,
				CMD_HISTORY_SELECTED, null, getPropColor(props,
						CMD_HISTORY_SELECTED_PROP + BACKGROUND_SFX,
						new Color(204, 204, 255)), getPropColor(props,
						CMD_HISTORY_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));

		// Syntax-colour entries such as this one set only a foreground. Font and background come
		// from sourceCode, so changing the source font also changes how comments are drawn.
		colorsList.add(new FontAndColors(sourceCode, COMMENTS, null, null,
				getPropColor(props, COMMENTS_PROP + FOREGROUND_SFX, new Color(
						128, 128, 0))));

		// Root for the console, with a monospaced 12-point default font, black on white.
		final FontAndColors console = new FontAndColors(
				null,
				CONSOLE,
				new Font(props
						.getProperty(CONSOLE_PROP + FONT_NAME_SFX, "monospaced"),
						getPropInt(props, CONSOLE_PROP + FONT_STYLE_SFX,
								Font.PLAIN), getPropInt(props, CONSOLE_PROP
								+ FONT_SIZE_SFX, 12)), getPropColor(props,
						CONSOLE_PROP + BACKGROUND_SFX, Color.white),
				getPropColor(props, CONSOLE_PROP + FOREGROUND_SFX, Color.black));
		colorsList.add(console);
		colorsList.add(new FontAndColors(console, CONSOLE_SELECTED, null,
				getPropColor(props, CONSOLE_SELECTED_PROP + BACKGROUND_SFX,
						new Color(204, 204, 255)), getPropColor(props,
						CONSOLE_SELECTED_PROP + FOREGROUND_SFX, Color.black)));
		colorsList.add(new FontAndColors(console, CONSOLE_STDERR, null, null,
				getPropColor(props, CONSOLE_STDERR_PROP + FOREGROUND_SFX,
						Color.red)));

		// A grouping entry with all three values null, so it resolves everything through
		// sourceCode. Its setters therefore do nothing, and its children carry the per-level
		// backgrounds.
		final FontAndColors copySource = new FontAndColors(sourceCode,
				COPY_SOURCE, null, null, null);
		colorsList.add(copySource);
		// StringTokenizer skips empty tokens. For example, "a;;b" yields two tokens, and an empty
		// pattern yields none, which leaves COPY_SOURCE with an empty children array.
		final StringTokenizer tokenizer = new StringTokenizer(copySourcePattern, ";");
		// The array is sized from countTokens before any token is read. The loop below consumes
		// exactly that many tokens, so level - 1 stays within the array.
		final FontAndColors[] copySourceColorsArray = new FontAndColors[tokenizer
				.countTokens()];
		int level = 1;
		while (tokenizer.hasMoreTokens()) {
			// Levels are numbered from 1, so the names are "Level 1", "Level 2" and so on. Each
			// token is read as a signed ARGB int; for example, -1315861 gives the colour (235,
			// 235, 235).
			// A token that does not parse leaves the background inherited from sourceCode.
			final String token = tokenizer.nextToken();
			Color levelBackground = null;
			try {
				levelBackground = new Color(Integer.parseInt(token));
			} catch (final NumberFormatException ex) {
				// Ignore
			}
			// level++ is a post-increment, so the name uses the current level and the next pass
			// fills the next slot. With three tokens, slots 0, 1 and 2 get "Level 1" to "Level 3".
			// Because the parent is sourceCode, a level whose token did not parse shows the
			// source-code background.
			copySourceColorsArray[level - 1] = new FontAndColors(sourceCode,
					COPY_SOURCE_COLOR_PATTERN_PREFIX + (level++), null,
					levelBackground, null);
		}
		// The children go only into copySource, not into colorsList. They are therefore absent
		// from htSettings and from the top level of getSettings, and only code that reads
		// getChildren can reach them.
		copySource.setChildren(copySourceColorsArray);
		// The current-line entry sets its own background (yellow by default) and foreground, and
		// takes its font from sourceCode.
		colorsList.add(new FontAndColors(sourceCode, CURRENT_LINE, null,
				getPropColor(props, CURRENT_LINE_PROP + BACKGROUND_SFX,
						Color.yellow), getPropColor(props, CURRENT_LINE_PROP
						+ FOREGROUND_SFX, Color.black)));

		// Root for the display tree, defaulting to a 10-point plain "dialog" font, black on white.
		final FontAndColors displayTree = new FontAndColors(
				null,
				DISPLAY_TREE,
				new Font(props
						.getProperty(DISPLAY_TREE_PROP + FONT_NAME_SFX, "dialog"),
						getPropInt(props, DISPLAY_TREE_PROP + FONT_STYLE_SFX,
								Font.PLAIN), getPropInt(props, DISPLAY_TREE_PROP
								+ FONT_SIZE_SFX, 10)), getPropColor(props,
						DISPLAY_TREE_PROP + BACKGROUND_SFX, Color.white),
				getPropColor(props, DISPLAY_TREE_PROP + FOREGROUND_SFX, Color.black));
		colorsList.add(displayTree);
		colorsList.add(new FontAndColors(displayTree, DISPLAY_TREE_SELECTED,
				null, getPropColor(props, DISPLAY_TREE_SELECTED_PROP
						+ BACKGROUND_SFX, new Color(204, 204, 255)),
				getPropColor(props, DISPLAY_TREE_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));

		// Like the other syntax entries, figurative constants set only a foreground colour.
		colorsList.add(new FontAndColors(sourceCode, FIGURATIVE_CONSTS, null,
				null, getPropColor(props, FIGURATIVE_CONSTS_PROP
						+ FOREGROUND_SFX, new Color(204, 102, 0))));

		// The search highlight sets both colours, white on blue by default, so it stays readable
		// whatever the source-code colours are.
		colorsList.add(new FontAndColors(sourceCode, HIGHLIGHTED_BY_SEARCH, null,
				getPropColor(props, HIGHLIGHT_BY_SEARCH_PROP + BACKGROUND_SFX,
						new Color(49, 106, 197)), getPropColor(props,
						HIGHLIGHT_BY_SEARCH_PROP + FOREGROUND_SFX, Color.white)));

		colorsList.add(new FontAndColors(sourceCode, KEYWORDS, null, null,
				getPropColor(props, KEYWORDS_PROP + FOREGROUND_SFX, new Color(0,
						0, 255))));

		colorsList.add(new FontAndColors(sourceCode, LEV_NUMS, null, null,
				getPropColor(props, LEVEL_NUMBER_PROP + FOREGROUND_SFX, new Color(
						204, 0, 204))));

		// Root for the line command field, using the same monospaced 12-point defaults as the
		// source view but with its own keys.
		final FontAndColors lineCommand = new FontAndColors(
				null,
				LINE_COMMAND,
				new Font(props.getProperty(LINE_COMMAND_PROP + FONT_NAME_SFX,
						"monospaced"), getPropInt(props, LINE_COMMAND_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						LINE_COMMAND_PROP + FONT_SIZE_SFX, 12)),
				getPropColor(props, LINE_COMMAND_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, LINE_COMMAND_PROP
						+ FOREGROUND_SFX, Color.black));
		colorsList.add(lineCommand);
		colorsList.add(new FontAndColors(lineCommand, LINE_COMMAND_SELECTED,
				null, getPropColor(props, LINE_COMMAND_SELECTED_PROP
						+ BACKGROUND_SFX, new Color(204, 204, 255)),
				getPropColor(props, LINE_COMMAND_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));

		// The line-number column sets both colours and inherits only the font from sourceCode.
		colorsList.add(new FontAndColors(sourceCode, LINE_NUMBER_COLUMN, null,
				getPropColor(props, LINE_NUMBER_COLUMN_PROP + BACKGROUND_SFX,
						new Color(236, 233, 216)), getPropColor(props,
						LINE_NUMBER_COLUMN_PROP + FOREGROUND_SFX, new Color(
								120, 120, 120))));

		// Root for the monitor list, defaulting to a 10-point plain "dialog" font.
		final FontAndColors monitorList = new FontAndColors(
				null,
				MONITOR_LIST,
				new Font(props
						.getProperty(MONITOR_LIST_PROP + FONT_NAME_SFX, "dialog"),
						getPropInt(props, MONITOR_LIST_PROP + FONT_STYLE_SFX,
								Font.PLAIN), getPropInt(props, MONITOR_LIST_PROP
								+ FONT_SIZE_SFX, 10)), getPropColor(props,
						MONITOR_LIST_PROP + BACKGROUND_SFX, Color.white),
				getPropColor(props, MONITOR_LIST_PROP + FOREGROUND_SFX, Color.black));
		colorsList.add(monitorList);
		colorsList.add(new FontAndColors(monitorList, MONITOR_LIST_SELECTED,
				null, getPropColor(props, MONITOR_LIST_SELECTED_PROP
						+ BACKGROUND_SFX, new Color(204, 204, 255)),
				getPropColor(props, MONITOR_LIST_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));

		colorsList.add(new FontAndColors(sourceCode, NUMBERS, null, null,
				getPropColor(props, NUMBERS_PROP + FOREGROUND_SFX, new Color(
						204, 0, 0))));

		// Root for the output area. It has two children: a selected entry and a StdErr entry that
		// sets only a foreground.
		final FontAndColors outputArea = new FontAndColors(
				null,
				OUTPUT_AREA,
				new Font(props.getProperty(OUTPUT_AREA_PROP + FONT_NAME_SFX,
						"monospaced"), getPropInt(props, OUTPUT_AREA_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						OUTPUT_AREA_PROP + FONT_SIZE_SFX, 12)),
				getPropColor(props, OUTPUT_AREA_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, OUTPUT_AREA_PROP
						+ FOREGROUND_SFX, Color.black));
		colorsList.add(outputArea);
		colorsList.add(new FontAndColors(outputArea, OUTPUT_AREA_SELECTED,
				null, getPropColor(props, OUTPUT_AREA_SELECTED_PROP
						+ BACKGROUND_SFX, new Color(204, 204, 255)),
				getPropColor(props, OUTPUT_AREA_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));
		colorsList.add(new FontAndColors(outputArea, OUTPUT_AREA_STDERR, null, null,
				getPropColor(props, OUTPUT_AREA_STDERR_PROP + FOREGROUND_SFX,
						Color.red)));

		// Root for the perform-stack table. The call-stack column widths are kept separately, in
		// the int fields above.
		final FontAndColors performStack = new FontAndColors(
				null,
				PERFORM_STACK,
				new Font(props.getProperty(PERFORM_STACK_PROP + FONT_NAME_SFX,
						"dialog"), getPropInt(props, PERFORM_STACK_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						PERFORM_STACK_PROP + FONT_SIZE_SFX, 10)),
				getPropColor(props, PERFORM_STACK_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, PERFORM_STACK_PROP
						+ FOREGROUND_SFX, Color.black));
		colorsList.add(performStack);
		colorsList.add(new FontAndColors(performStack, PERFORM_STACK_SELECTED,
				null, getPropColor(props, PERFORM_STACK_SELECTED_PROP
						+ BACKGROUND_SFX, new Color(204, 204, 255)),
				getPropColor(props, PERFORM_STACK_SELECTED_PROP + FOREGROUND_SFX,
						Color.black)));

		// sourceCode is added only here, after the entries that use it as parent were built. That
		// affects its position in the settings array and nothing else, since children hold a
		// direct reference to it.
		colorsList.add(sourceCode);
		// The selected source line sets only a background, so its text keeps the source-code
		// foreground.
		colorsList.add(new FontAndColors(sourceCode, SOURCE_CODE_SELECTED, null,
				getPropColor(props, SOURCE_CODE_SELECTED_PROP + BACKGROUND_SFX,
						new Color(232, 242, 254)), null));

		colorsList.add(new FontAndColors(sourceCode, STATEMENTS, null, null,
				getPropColor(props, STATEMENTS_PROP + FOREGROUND_SFX, new Color(
						255, 0, 153))));

		colorsList.add(new FontAndColors(sourceCode, STRINGS, null, null,
				getPropColor(props, STRINGS_PROP + FOREGROUND_SFX, new Color(0,
						128, 0))));

		// The thread list is a root with no selected child, so no "(selected)" name exists for it.
		colorsList.add(new FontAndColors(
				null,
				THREAD_LIST,
				new Font(props.getProperty(THREAD_LIST_PROP + FONT_NAME_SFX,
						"dialog"), getPropInt(props, THREAD_LIST_PROP
						+ FONT_STYLE_SFX, Font.PLAIN), getPropInt(props,
						THREAD_LIST_PROP + FONT_SIZE_SFX, 10)),
				getPropColor(props, THREAD_LIST_PROP + BACKGROUND_SFX,
						Color.white), getPropColor(props, THREAD_LIST_PROP
						+ FOREGROUND_SFX, Color.black)));

		// The variable hint is a root with its own defaults: a 10-point plain "sansserif" font,
		// black on a pale yellow background.
		colorsList
				.add(new FontAndColors(
						null,
						DISPLAY_VARIABLE_TOOLTIP,
						new Font(props.getProperty(DISPLAY_VAR_TOOLTIP_PROP
								+ FONT_NAME_SFX,"sansserif"), getPropInt(props,
								DISPLAY_VAR_TOOLTIP_PROP + FONT_STYLE_SFX, Font.PLAIN),
								getPropInt(props, DISPLAY_VAR_TOOLTIP_PROP
										+ FONT_SIZE_SFX, 10)), getPropColor(props,
										DISPLAY_VAR_TOOLTIP_PROP + BACKGROUND_SFX,
										new Color(255, 255, 153)), getPropColor(props,
												DISPLAY_VAR_TOOLTIP_PROP + FOREGROUND_SFX,
												Color.BLACK)));

		// The list is copied into an exactly sized array, and setSettings then indexes every entry
		// by name.
		final FontAndColors[] settingsArray = new FontAndColors[colorsList
				.size()];
		colorsList.toArray(settingsArray);
		setSettings(settingsArray);

		// The display names line up with the style constants in stylesValues below.
		styles = new String[] { "Plain", "Italic", "Bold", "Bold Italic" };
		// Font.BOLD is 1 and Font.ITALIC is 2, so the combined style value is 3.
		stylesValues = new int[] { Font.PLAIN, Font.ITALIC, Font.BOLD,
				Font.BOLD + Font.ITALIC };
		// The font family list is taken once at class load and is not refreshed.
		fonts = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getAvailableFontFamilyNames();
	}

	/**
	 * Returns the parsed value of the key, or def. Integer.parseInt throws on null, so a missing
	 * key lands in the catch just as bad text does. For example, "12" gives 12, while "12px" or an
	 * absent key gives def.
	 */
	private static int getPropInt(final Properties props, final String str,
			final int def) {
		try {
			return Integer.parseInt(props.getProperty(str));
		} catch (final Exception ex) {
			return def;
		}
	}

	/**
	 * Parses the key as a signed RGB int and returns def on a missing key or bad text. new
	 * Color(int) keeps only the low 24 bits, so the colour returned is always opaque.
	 */
	private static Color getPropColor(final Properties props, final String str,
			final Color def) {
		try {
			return new Color(Integer.parseInt(props.getProperty(str)));
		} catch (final Exception ex) {
			return def;
		}
	}

	/**
	 * The key must include COMMAND_ALIAS_PREFIX. An unknown key gives null rather than a default.
	 */
	public static String getCommandAlias(final String key) {
		return commandAliasis.getProperty(key);
	}

	/**
	 * Any key is accepted. Every entry in the table, including new ones, is written by the next
	 * saveSettings.
	 */
	public static void setCommandAlias(final String key, final String value) {
		commandAliasis.setProperty(key, value);
	}

	/**
	 * The key is one of the *_SHORTCUT constants. A key never set gives "" (no shortcut).
	 */
	public static String getShortcut(final String key) {
		return shortcuts.getProperty(key, "");
	}

	/**
	 * The value is stored unchecked. getShortcutParams later turns text it cannot parse into
	 * zeros.
	 */
	public static void setShortcut(final String key, final String value) {
		shortcuts.setProperty(key, value);
	}

	/**
	 * Stored as given and written to the file by saveSettings; the default on load is 800.
	 */
	public static void setVariableHintDelay(final int delay) {
		variableHintDelay = delay;
	}

	public static int getVariableHandMouseDelay() {
		return variableHandMouseDelay;
	}

	public static void setVariableHandMouseDelay(final int delay) {
		variableHandMouseDelay = delay;
	}

	public static boolean isVariableHintEnabled() {
		return variableHintEnabled;
	}

	public static boolean isVariableHandMouseEnabled() {
		return variableHandMouseEnabled;
	}

	public static void setVariableHintEnabled(final boolean enabled) {
		variableHintEnabled = enabled;
	}

	/**
	 * Each enabled flag is saved as 1 or 0 and reads back as true only for 1.
	 */
	public static void setVariableHandMouseEnabled(final boolean enabled) {
		variableHandMouseEnabled = enabled;
	}

	public static boolean getDefaultMonitorEnabledState() {
		return defaultMonitorEnabledState;
	}

	/**
	 * These defaults are saved as 1 or 0 under the *_EN_STATE keys.
	 */
	public static void setDefaultMonitorEnabledState(final boolean enabled) {
		defaultMonitorEnabledState = enabled;
	}

	public static boolean getDefaultBreakpointEnabledState() {
		return defaultBreakpointEnabledState;
	}

	public static void setDefaultBreakpointEnabledState(final boolean enabled) {
		defaultBreakpointEnabledState = enabled;
	}

	/**
	 * All three widths are set together and saved under the THREAD_LIST_COL_* keys. Each starts at
	 * -1 when the file has none.
	 */
	public static void setThreadTableColumnsWidths(final int nameColWidth,
			final int parColWidth, final int progColWidth) {
		threadTableNameColumnWidth = nameColWidth;
		threadTableParagraphColumnWidth = parColWidth;
		threadTableProgramColumnWidth = progColWidth;
	}

	public static int getThreadTableNameColumnWidth() {
		return threadTableNameColumnWidth;
	}

	public static int getThreadTableParagraphColumnWidth() {
		return threadTableParagraphColumnWidth;
	}

	public static int getThreadTableProgramColumnWidth() {
		return threadTableProgramColumnWidth;
	}
	
	/**
	 * The three widths are set together and saved under the PERFORM_STACK_COL_* keys.
	 */
	public static void setCallStackTableColumnsWidths(final int paragraphColumnWidth,
			final int locationColumnWidth, final int programColumnWidth) {
		callStackTableParagraphColumnWidth = paragraphColumnWidth;
		callStackTableLocationColumnWidth = locationColumnWidth;
		callStackTableProgramColumnWidth = programColumnWidth;
	}

	public static int getCallStackTableParagraphColumnWidth() {
		return callStackTableParagraphColumnWidth;
	}

	public static int getCallStackTableLocationColumnWidth() {
		return callStackTableLocationColumnWidth;
	}

	public static int getCallStackTableProgramColumnWidth() {
		return callStackTableProgramColumnWidth;
	}

	public static int getVariableHintDelay() {
		return variableHintDelay;
	}

	/**
	 * Must not be null, since saveSettings passes it to Properties.setProperty, which throws
	 * NullPointerException on null values. It does not rebuild the Level entries created at load
	 * time.
	 */
	public static void setCopySourcePattern(final String pattern) {
		copySourcePattern = pattern;
	}

	public static String getCopySourcePattern() {
		return copySourcePattern;
	}

	public static void setHexOption(final boolean option) {
		hexOption = option;
	}

	public static boolean getHexOption() {
		return hexOption;
	}

	/**
	 * Saved as 1 or 0; this class does not act on the flag itself.
	 */
	public static void setAutosave(final boolean flag) {
		autoSave = flag;
	}

	public static boolean getAutosave() {
		return autoSave;
	}

	/**
	 * Must not be null: saveSettings stores it with setProperty, and a null value would throw
	 * NullPointerException there before the file is opened.
	 */
	public static void setSessionOutputFileName(final String fileName) {
		sessionOutputFileName = fileName;
	}

	public static String getSessionOutputFileName() {
		return sessionOutputFileName;
	}

	public static void setAskConfirmWhenExit(final boolean flag) {
		askConfirmWhenExit = flag;
	}

	public static boolean getAskConfirmWhenExit() {
		return askConfirmWhenExit;
	}

	public static void setAskConfirmWhenQuit(final boolean flag) {
		askConfirmWhenQuit = flag;
	}

	public static boolean getAskConfirmWhenQuit() {
		return askConfirmWhenQuit;
	}

	public static void setAutoConnect(final boolean flag) {
		autoConnect = flag;
	}

	/**
	 * Returns -1 when no location was saved and none has been set.
	 */
	public static int getMainSplitPaneDividerLocation() {
		return mainSplitPaneDividerLocation;
	}

	public static void setMainSplitPaneDividerLocation(final int location) {
		mainSplitPaneDividerLocation = location;
	}
	
	public static int getOutputSplitPaneDividerLocation() {
		return outputSplitPaneDividerLocation;
	}

	public static void setOutputSplitPaneDividerLocation(final int location) {
		outputSplitPaneDividerLocation = location;
	}
	
	public static int getSourceSplitPaneDividerLocation() {
		return sourceSplitPaneDividerLocation;
	}

	public static void setSourceSplitPaneDividerLocation(final int location) {
		sourceSplitPaneDividerLocation = location;
	}
	
	public static int getVariableSplitPaneDividerLocation() {
		return variableSplitPaneDividerLocation;
	}

	public static void setVariableSplitPaneDividerLocation(final int location) {
		variableSplitPaneDividerLocation = location;
	}

	/**
	 * Both widths are set together and saved under the MONITOR_LIST_COL_* keys.
	 */
	public static void setMonitorTableColumnsWidths(final int nameColWidth,
			final int valueColWidth) {
		monitorTableNameColumnWidth = nameColWidth;
		monitorTableValueColumnWidth = valueColWidth;
	}

	public static int getMonitorTableNameColumnWidth() {
		return monitorTableNameColumnWidth;
	}

	public static int getMonitorTableValueColumnWidth() {
		return monitorTableValueColumnWidth;
	}

	public static boolean getAutoConnect() {
		return autoConnect;
	}

	/**
	 * Stored as given and saved as an int; the default on load is 3.
	 */
	public static void setAutoConnectDelay(final int delay) {
		autoConnectDelay = delay;
	}

	/**
	 * How many entries of the go-to history the back and forward buttons list.
	 */
	public static int getMaxGotoEntries() {
		return maxGotoEntries;
	}

	public static boolean getForceStopRun() {
		return forceStopRun;
	}

	public static void setForceStopRun(final boolean flag) {
		forceStopRun = flag;
	}

	public static int getAutoConnectDelay() {
		return autoConnectDelay;
	}

	/**
	 * Returned as the int read from the file, or as set, without interpretation.
	 */
	public static int getWindowState() {
		return windowState;
	}

	public static void setWindowState(final int state) {
		windowState = state;
	}

	/**
	 * Returns the Rectangle held here, not a copy. A caller that changes its fields changes what
	 * saveSettings writes.
	 */
	public static Rectangle getWindowBounds() {
		return windowBounds;
	}

	/**
	 * Keeps the reference passed in. It must not be null, because saveSettings reads its x, y,
	 * width and height.
	 */
	public static void setWindowBounds(final Rectangle bounds) {
		windowBounds = bounds;
	}

	public static boolean isExpandCopiesOnLoad() {
		return expandCopiesOnLoad;
	}

	public static void setExpandCopiesOnLoad(final boolean flag) {
		expandCopiesOnLoad = flag;
	}

	public static int getMaxHexDumpLength() {
		return maxHexDumpLength;
	}

	/**
	 * Any int is stored and then saved. The load-time default is 256.
	 */
	public static void setMaxHexDumpLength(final int max) {
		maxHexDumpLength = max;
	}

	public static int getHexDumpStartOffset() {
		return hexDumpStartOffset;
	}

	/**
	 * Any int is stored; the load-time default for both start offsets is 1.
	 */
	public static void setHexDumpStartOffset(final int offset) {
		hexDumpStartOffset = offset;
	}

	public static int getMaxArrayLength() {
		return maxArrayLength;
	}

	public static void setMaxArrayLength(final int max) {
		maxArrayLength = max;
	}

	public static int getArrayStartOffset() {
		return arrayStartOffset;
	}

	public static void setArrayStartOffset(final int offset) {
		arrayStartOffset = offset;
	}

	public static int getMaxTextValueLength() {
		return maxTextValueLength;
	}

	/**
	 * The two text limits load as 512 and 1024 and are saved separately.
	 */
	public static void setMaxTextValueLength(final int max) {
		maxTextValueLength = max;
	}

	public static int getMaxTextValueLengthOutput() {
		return maxTextValueLengthOutput;
	}

	public static void setMaxTextValueLengthOutput(final int max) {
		maxTextValueLengthOutput = max;
	}

	/**
	 * The parameter order differs from the order in which the fields are declared, so callers must
	 * pass matchCase, backward, wrap, wholeWord, top and matchMinusUnderscore in that sequence.
	 * Each flag is saved as 1 or 0.
	 */
	public static void setFindFlags(boolean matchCase, boolean backward,
			boolean wrap, boolean wholeWord, boolean top,
			boolean matchMinusUnderscore) {
		findMatchCase = matchCase;
		findBackwardSearch = backward;
		findWrapSearch = wrap;
		findWholeWord = wholeWord;
		findTopSearch = top;
		findMatchMinusUnderscore = matchMinusUnderscore;
	}

	public static boolean isFindMatchCase() {
		return findMatchCase;
	}

	public static boolean isFindWholeWord() {
		return findWholeWord;
	}

	public static boolean isFindBackwardSearch() {
		return findBackwardSearch;
	}

	public static boolean isFindTopSearch() {
		return findTopSearch;
	}

	public static boolean isFindWrapSearch() {
		return findWrapSearch;
	}

	public static boolean isFindMatchMinusUnderscore() {
		return findMatchMinusUnderscore;
	}

	public static int getSourceFormat() {
		return sourceFormat;
	}

	public static void setSourceFormat(final int format) {
		sourceFormat = format;
	}

	/**
	 * Looks the entry up by display name and resolves inherited fonts through its parents. Returns
	 * null for a name not in htSettings, which includes every "Level n" name.
	 */
	public static Font getFont(final String fcName) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		return elem != null ? elem.getFont() : null;
	}

	/**
	 * Does nothing for an unknown name or for an entry whose font is inherited; no error is
	 * reported in either case.
	 */
	public static void setFont(final String fcName, final Font font) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		if (elem != null) {
			elem.setFont(font);
		}
	}

	public static Color getBackground(final String fcName) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		return elem != null ? elem.getBackground() : null;
	}

	/**
	 * Follows the same rules as setFont: unknown names and inherited backgrounds are ignored.
	 */
	public static void setBackground(final String fcName, final Color bg) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		if (elem != null) {
			elem.setBackground(bg);
		}
	}

	public static Color getForeground(final String fcName) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		return elem != null ? elem.getForeground() : null;
	}

	/**
	 * Follows the same rules as setFont, applied to the foreground.
	 */
	public static void setForeground(final String fcName, final Color bg) {
		final FontAndColors elem = (FontAndColors) htSettings.get(fcName);
		if (elem != null) {
			elem.setForeground(bg);
		}
	}

	/**
	 * Returns the array held here, so changes made by a caller affect every later caller.
	 */
	public static String[] getFonts() {
		return fonts;
	}

	public static String[] getStylesNames() {
		return styles;
	}

	public static int[] getStylesValues() {
		return stylesValues;
	}

	/**
	 * Returns the live array last passed to setSettings, in the order in which the entries were
	 * added.
	 */
	public static FontAndColors[] getSettings() {
		return settings;
	}

	/**
	 * Replaces the array and rebuilds the name index. Names that are no longer in the array stop
	 * resolving, and with a duplicate name the later entry wins. The array and its entries must be
	 * non-null, and saveSettings expects every display name it writes to be present.
	 */
	public static void setSettings(final FontAndColors[] arrayFonts) {
		settings = arrayFonts;
		htSettings.clear();
		for (int i = 0; i < settings.length; i++) {
			htSettings.put(settings[i].getName(), settings[i]);
		}
	}

	/**
	 * Builds a fresh sorted table from the current fields and entries, merges in the alias and
	 * shortcut tables, then overwrites the properties file. Everything is gathered before the file
	 * is opened, so an exception while gathering, such as a null value, leaves the old file
	 * untouched and reaches the caller.
	 */
	public static void saveSettings() {
		final Properties props = new SortedProperties();
		props.setProperty(MAX_HEX_DUMP_LENGTH, Integer
				.toString(maxHexDumpLength));
		props.setProperty(HEX_DUMP_START, Integer.toString(hexDumpStartOffset));
		props.setProperty(MAX_ARRAY_LENGTH, Integer.toString(maxArrayLength));
		props.setProperty(ARRAY_START, Integer.toString(arrayStartOffset));
		props.setProperty(MAX_TEXT_VALUE_LENGTH, Integer
				.toString(maxTextValueLength));
		props.setProperty(MAX_TEXT_VALUE_LENGTH_OUTPUT, Integer
				.toString(maxTextValueLengthOutput));
		// Booleans are written as 1 or 0 so that the getPropInt(...) == 1 test reads them back
		// unchanged.
		props.setProperty(AUTOSAVE_PROP, Integer.toString(autoSave ? 1 : 0));
		props.setProperty(CONSOLE_ATTACHED_PROP, Integer
				.toString(consoleAttached ? 1 : 0));
		props.setProperty(SHOW_CONSOLE_PROP, Integer.toString(showConsole ? 1 :0));
		// Written as it stands, so an empty name round-trips as an empty value.
		props.setProperty(SESSION_FILENAME_PROP, sessionOutputFileName);
		props.setProperty(HEX_PROP, Integer.toString(hexOption ? 1 : 0));
		props.setProperty(EXPAND_COPY_ON_LOAD_PROP, String
				.valueOf(expandCopiesOnLoad ? 1 : 0));
		props.setProperty(FIND_BACKWARD_SEARCH_PROP, Integer
				.toString(findBackwardSearch ? 1 : 0));
		props.setProperty(FIND_WHOLE_WORD_PROP, Integer
				.toString(findWholeWord ? 1 : 0));
		props.setProperty(FIND_WRAP_PROP, Integer
				.toString(findWrapSearch ? 1 : 0));
		props.setProperty(FIND_MATCH_CASE_PROP, Integer
				.toString(findMatchCase ? 1 : 0));
		props.setProperty(FIND_MATCH_MIN_UND_PROP, Integer
				.toString(findMatchMinusUnderscore ? 1 : 0));
		props.setProperty(FIND_TOP_SEARCH_PROP, Integer
				.toString(findTopSearch ? 1 : 0));
		props.setProperty(DISPLAY_VAR_TOOLTIP_DELAY_PROP, Integer
				.toString(variableHintDelay));
		props.setProperty(VAR_HAND_MOUSE_DELAY_PROP, Integer
				.toString(variableHandMouseDelay));
		props.setProperty(DISPLAY_VAR_TOOLTIP_ENABLED_PROP, Integer
				.toString(variableHintEnabled ? 1 : 0));
		props.setProperty(VAR_HAND_MOUSE_ENABLED_PROP, Integer
				.toString(variableHandMouseEnabled ? 1 : 0));
		props.setProperty(BREAKPOINT_DEFAULT_EN_STATE_PROP, Integer
				.toString(defaultBreakpointEnabledState ? 1 : 0));
		props.setProperty(MONITOR_DEFAULT_EN_STATE_PROP, Integer
				.toString(defaultMonitorEnabledState ? 1 : 0));
		props.setProperty(ASK_QUIT_CONFIRM_PROP, Integer
				.toString(askConfirmWhenQuit ? 1 : 0));
		props.setProperty(ASK_EXIT_CONFIRM_PROP, Integer
				.toString(askConfirmWhenExit ? 1 : 0));
		props.setProperty(AUTOCONNECT_PROP, Integer.toString(autoConnect ? 1
				: 0));
		props.setProperty(AUTOCONNECT_DELAY_PROP, Integer
				.toString(autoConnectDelay));
		props.setProperty(FORCE_STOP_RUN_PROP, Integer
				.toString(forceStopRun ? 1 : 0));
		props.setProperty(MAIN_SPLITPANE_DIV_LOC_PROP, Integer
				.toString(mainSplitPaneDividerLocation));
		props.setProperty(OUTPUT_SPLITPANE_DIV_LOC_PROP, Integer
				.toString(outputSplitPaneDividerLocation));
		props.setProperty(SRC_SPLITPANE_DIV_LOC_PROP, Integer
				.toString(sourceSplitPaneDividerLocation));
		props.setProperty(VAR_SPLITPANE_DIV_LOC_PROP, Integer
				.toString(variableSplitPaneDividerLocation));
		props.setProperty(MONITOR_LIST_COL_NAME_WIDTH_PROP, Integer
				.toString(monitorTableNameColumnWidth));
		props.setProperty(MONITOR_LIST_COL_VALUE_WIDTH_PROP, Integer
				.toString(monitorTableValueColumnWidth));
		props.setProperty(PERFORM_STACK_COL_PAR_WIDTH_PROP, Integer
				.toString(callStackTableParagraphColumnWidth));
		props.setProperty(PERFORM_STACK_COL_LOC_WIDTH_PROP, Integer
				.toString(callStackTableLocationColumnWidth));
		props.setProperty(PERFORM_STACK_COL_PROG_WIDTH_PROP, Integer
				.toString(callStackTableProgramColumnWidth));
		props.setProperty(THREAD_LIST_COL_NAME_WIDTH_PROP, Integer
				.toString(threadTableNameColumnWidth));
		props.setProperty(THREAD_LIST_COL_PAR_WIDTH_PROP, Integer
				.toString(threadTableParagraphColumnWidth));
		props.setProperty(THREAD_LIST_COL_PROG_WIDTH_PROP, Integer
				.toString(threadTableProgramColumnWidth));
		// Ints are turned into text by string concatenation, which gives the same decimal form
		// that Integer.parseInt reads back.
		props.setProperty(WINDOW_STATE_PROP, "" + windowState);
		props.setProperty(WINDOW_X_PROP, "" + windowBounds.x);
		props.setProperty(WINDOW_Y_PROP, "" + windowBounds.y);
		props.setProperty(WINDOW_WIDTH_PROP, "" + windowBounds.width);
		props.setProperty(WINDOW_HEIGHT_PROP, "" + windowBounds.height);
		props.setProperty(SOURCE_FORMAT_PROP, "" + sourceFormat);
		// getFont resolves inheritance, so this writes the effective font even for entries that
		// inherit. Each of these calls assumes the name is in htSettings; a missing entry would
		// throw NullPointerException here.
		props.setProperty(SOURCE_CODE_PROP + FONT_NAME_SFX, getFont(SOURCE_CODE).getName());
		props.setProperty(SOURCE_CODE_PROP + FONT_STYLE_SFX, "" + getFont(SOURCE_CODE).getStyle());
		props.setProperty(SOURCE_CODE_PROP + FONT_SIZE_SFX, "" + getFont(SOURCE_CODE).getSize());
		// Colours are written as signed getRGB ints, for example -1 for white, and are read back
		// by getPropColor.
		props.setProperty(SOURCE_CODE_PROP + BACKGROUND_SFX, ""
				+ getBackground(SOURCE_CODE).getRGB());
		props.setProperty(SOURCE_CODE_PROP + FOREGROUND_SFX, ""
				+ getForeground(SOURCE_CODE).getRGB());
		// Only the background is written for the selected source line, matching the single key the
		// static block reads for it.
		props.setProperty(SOURCE_CODE_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(SOURCE_CODE_SELECTED).getRGB());
		// The syntax entries write only their foreground, since their background and font come
		// from SOURCE_CODE.
		props.setProperty(COMMENTS_PROP + FOREGROUND_SFX, ""
				+ getForeground(COMMENTS).getRGB());
		props.setProperty(KEYWORDS_PROP + FOREGROUND_SFX, ""
				+ getForeground(KEYWORDS).getRGB());
		props.setProperty(STRINGS_PROP + FOREGROUND_SFX, ""
				+ getForeground(STRINGS).getRGB());
		props.setProperty(NUMBERS_PROP + FOREGROUND_SFX, ""
				+ getForeground(NUMBERS).getRGB());
		props.setProperty(STATEMENTS_PROP + FOREGROUND_SFX, ""
				+ getForeground(STATEMENTS).getRGB());
		props.setProperty(LEVEL_NUMBER_PROP + FOREGROUND_SFX, ""
				+ getForeground(LEV_NUMS).getRGB());
		props.setProperty(FIGURATIVE_CONSTS_PROP + FOREGROUND_SFX, ""
				+ getForeground(FIGURATIVE_CONSTS).getRGB());
		// Only the backgrounds of the breakpoint line and breakpoint column are written; their
		// foreground is resolved from SOURCE_CODE on load.
		props.setProperty(BREAKPOINT_LINE_PROP + BACKGROUND_SFX, ""
				+ getBackground(BREAKPOINT_LINE).getRGB());
		props.setProperty(CURRENT_LINE_PROP + BACKGROUND_SFX, ""
				+ getBackground(CURRENT_LINE).getRGB());
		props.setProperty(CURRENT_LINE_PROP + FOREGROUND_SFX, ""
				+ getForeground(CURRENT_LINE).getRGB());
		props.setProperty(HIGHLIGHT_BY_SEARCH_PROP + BACKGROUND_SFX, ""
				+ getBackground(HIGHLIGHTED_BY_SEARCH).getRGB());
		props.setProperty(HIGHLIGHT_BY_SEARCH_PROP + FOREGROUND_SFX, ""
				+ getForeground(HIGHLIGHTED_BY_SEARCH).getRGB());
		props.setProperty(LINE_NUMBER_COLUMN_PROP + BACKGROUND_SFX, ""
				+ getBackground(LINE_NUMBER_COLUMN).getRGB());
		props.setProperty(LINE_NUMBER_COLUMN_PROP + FOREGROUND_SFX, ""
				+ getForeground(LINE_NUMBER_COLUMN).getRGB());
		props.setProperty(BREAKPOINT_COLUMN_PROP + BACKGROUND_SFX, ""
				+ getBackground(BREAKPOINT_COLUMN).getRGB());
		// Each panel root writes its font name, style, size and both colours; each selected child
		// writes its two colours.
		props.setProperty(OUTPUT_AREA_PROP + FONT_NAME_SFX, getFont(OUTPUT_AREA)
				.getName());
		props.setProperty(OUTPUT_AREA_PROP + FONT_STYLE_SFX, ""
				+ getFont(OUTPUT_AREA).getStyle());
		props.setProperty(OUTPUT_AREA_PROP + FONT_SIZE_SFX, ""
				+ getFont(OUTPUT_AREA).getSize());
		props.setProperty(OUTPUT_AREA_PROP + BACKGROUND_SFX, ""
				+ getBackground(OUTPUT_AREA).getRGB());
		props.setProperty(OUTPUT_AREA_PROP + FOREGROUND_SFX, ""
				+ getForeground(OUTPUT_AREA).getRGB());
		props.setProperty(OUTPUT_AREA_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(OUTPUT_AREA_SELECTED).getRGB());
		props.setProperty(OUTPUT_AREA_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(OUTPUT_AREA_SELECTED).getRGB());
		props.setProperty(OUTPUT_AREA_STDERR_PROP + FOREGROUND_SFX, ""
				+ getForeground(OUTPUT_AREA_STDERR).getRGB());
		props.setProperty(CONSOLE_PROP + FONT_NAME_SFX, getFont(CONSOLE)
				.getName());
		props.setProperty(CONSOLE_PROP + FONT_STYLE_SFX, ""
				+ getFont(CONSOLE).getStyle());
		props.setProperty(CONSOLE_PROP + FONT_SIZE_SFX, ""
				+ getFont(CONSOLE).getSize());
		props.setProperty(CONSOLE_PROP + BACKGROUND_SFX, ""
				+ getBackground(CONSOLE).getRGB());
		props.setProperty(CONSOLE_PROP + FOREGROUND_SFX, ""
				+ getForeground(CONSOLE).getRGB());
		props.setProperty(CONSOLE_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(CONSOLE_SELECTED).getRGB());
		props.setProperty(CONSOLE_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(CONSOLE_SELECTED).getRGB());
		props.setProperty(CONSOLE_STDERR_PROP + FOREGROUND_SFX, ""
				+ getForeground(CONSOLE_STDERR).getRGB());
		props.setProperty(LINE_COMMAND_PROP + FONT_NAME_SFX, getFont(LINE_COMMAND)
				.getName());
		props.setProperty(LINE_COMMAND_PROP + FONT_STYLE_SFX, ""
				+ getFont(LINE_COMMAND).getStyle());
		props.setProperty(LINE_COMMAND_PROP + FONT_SIZE_SFX, ""
				+ getFont(LINE_COMMAND).getSize());
		props.setProperty(LINE_COMMAND_PROP + BACKGROUND_SFX, ""
				+ getBackground(LINE_COMMAND).getRGB());
		props.setProperty(LINE_COMMAND_PROP + FOREGROUND_SFX, ""
				+ getForeground(LINE_COMMAND).getRGB());
		props.setProperty(LINE_COMMAND_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(LINE_COMMAND_SELECTED).getRGB());
		props.setProperty(LINE_COMMAND_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(LINE_COMMAND_SELECTED).getRGB());
		props.setProperty(DISPLAY_VAR_TOOLTIP_PROP + FONT_NAME_SFX,
				getFont(DISPLAY_VARIABLE_TOOLTIP).getName());
		props.setProperty(DISPLAY_VAR_TOOLTIP_PROP + FONT_STYLE_SFX, ""
				+ getFont(DISPLAY_VARIABLE_TOOLTIP).getStyle());
		props.setProperty(DISPLAY_VAR_TOOLTIP_PROP + FONT_SIZE_SFX, ""
				+ getFont(DISPLAY_VARIABLE_TOOLTIP).getSize());
		props.setProperty(DISPLAY_VAR_TOOLTIP_PROP + BACKGROUND_SFX, ""
				+ getBackground(DISPLAY_VARIABLE_TOOLTIP).getRGB());
		props.setProperty(DISPLAY_VAR_TOOLTIP_PROP + FOREGROUND_SFX, ""
				+ getForeground(DISPLAY_VARIABLE_TOOLTIP).getRGB());
		props.setProperty(PERFORM_STACK_PROP + FONT_NAME_SFX, getFont(
				PERFORM_STACK).getName());
		props.setProperty(PERFORM_STACK_PROP + FONT_STYLE_SFX, ""
				+ getFont(PERFORM_STACK).getStyle());
		props.setProperty(PERFORM_STACK_PROP + FONT_SIZE_SFX, ""
				+ getFont(PERFORM_STACK).getSize());
		props.setProperty(PERFORM_STACK_PROP + BACKGROUND_SFX, ""
				+ getBackground(PERFORM_STACK).getRGB());
		props.setProperty(PERFORM_STACK_PROP + FOREGROUND_SFX, ""
				+ getForeground(PERFORM_STACK).getRGB());
		props.setProperty(PERFORM_STACK_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(PERFORM_STACK_SELECTED).getRGB());
		props.setProperty(PERFORM_STACK_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(PERFORM_STACK_SELECTED).getRGB());
		props.setProperty(BREAKPOINT_LIST_PROP + FONT_NAME_SFX, getFont(
				BREAKPOINT_LIST).getName());
		props.setProperty(BREAKPOINT_LIST_PROP + FONT_STYLE_SFX, ""
				+ getFont(BREAKPOINT_LIST).getStyle());
		props.setProperty(BREAKPOINT_LIST_PROP + FONT_SIZE_SFX, ""
				+ getFont(BREAKPOINT_LIST).getSize());
		props.setProperty(BREAKPOINT_LIST_PROP + BACKGROUND_SFX, ""
				+ getBackground(BREAKPOINT_LIST).getRGB());
		props.setProperty(BREAKPOINT_LIST_PROP + FOREGROUND_SFX, ""
				+ getForeground(BREAKPOINT_LIST).getRGB());
		props.setProperty(BREAKPOINT_LIST_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(BREAKPOINT_LIST_SELECTED).getRGB());
		props.setProperty(BREAKPOINT_LIST_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(BREAKPOINT_LIST_SELECTED).getRGB());
		props.setProperty(THREAD_LIST_PROP + FONT_NAME_SFX, getFont(THREAD_LIST)
				.getName());
		props.setProperty(THREAD_LIST_PROP + FONT_STYLE_SFX, ""
				+ getFont(THREAD_LIST).getStyle());
		props.setProperty(THREAD_LIST_PROP + FONT_SIZE_SFX, ""
				+ getFont(THREAD_LIST).getSize());
		props.setProperty(THREAD_LIST_PROP + BACKGROUND_SFX, ""
				+ getBackground(THREAD_LIST).getRGB());
		props.setProperty(THREAD_LIST_PROP + FOREGROUND_SFX, ""
				+ getForeground(THREAD_LIST).getRGB());
		props.setProperty(MONITOR_LIST_PROP + FONT_NAME_SFX, getFont(MONITOR_LIST)
				.getName());
		props.setProperty(MONITOR_LIST_PROP + FONT_STYLE_SFX, ""
				+ getFont(MONITOR_LIST).getStyle());
		props.setProperty(MONITOR_LIST_PROP + FONT_SIZE_SFX, ""
				+ getFont(MONITOR_LIST).getSize());
		props.setProperty(MONITOR_LIST_PROP + BACKGROUND_SFX, ""
				+ getBackground(MONITOR_LIST).getRGB());
		props.setProperty(MONITOR_LIST_PROP + FOREGROUND_SFX, ""
				+ getForeground(MONITOR_LIST).getRGB());
		props.setProperty(MONITOR_LIST_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(MONITOR_LIST_SELECTED).getRGB());
		props.setProperty(MONITOR_LIST_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(MONITOR_LIST_SELECTED).getRGB());
		props.setProperty(CMD_HISTORY_PROP + FONT_NAME_SFX, getFont(CMD_HISTORY)
				.getName());
		props.setProperty(CMD_HISTORY_PROP + FONT_STYLE_SFX, ""
				+ getFont(CMD_HISTORY).getStyle());
		props.setProperty(CMD_HISTORY_PROP + FONT_SIZE_SFX, ""
				+ getFont(CMD_HISTORY).getSize());
		props.setProperty(CMD_HISTORY_PROP + BACKGROUND_SFX, ""
				+ getBackground(CMD_HISTORY).getRGB());
		props.setProperty(CMD_HISTORY_PROP + FOREGROUND_SFX, ""
				+ getForeground(CMD_HISTORY).getRGB());
		props.setProperty(CMD_HISTORY_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(CMD_HISTORY_SELECTED).getRGB());
		props.setProperty(CMD_HISTORY_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(CMD_HISTORY_SELECTED).getRGB());
		props.setProperty(DISPLAY_TREE_PROP + FONT_NAME_SFX,
				getFont(DISPLAY_TREE).getName());
		props.setProperty(DISPLAY_TREE_PROP + FONT_STYLE_SFX, ""
				+ getFont(DISPLAY_TREE).getStyle());
		props.setProperty(DISPLAY_TREE_PROP + FONT_SIZE_SFX, ""
				+ getFont(DISPLAY_TREE).getSize());
		props.setProperty(DISPLAY_TREE_PROP + BACKGROUND_SFX, ""
				+ getBackground(DISPLAY_TREE).getRGB());
		props.setProperty(DISPLAY_TREE_PROP + FOREGROUND_SFX, ""
				+ getForeground(DISPLAY_TREE).getRGB());
		props.setProperty(DISPLAY_TREE_SELECTED_PROP + BACKGROUND_SFX, ""
				+ getBackground(DISPLAY_TREE_SELECTED).getRGB());
		props.setProperty(DISPLAY_TREE_SELECTED_PROP + FOREGROUND_SFX, ""
				+ getForeground(DISPLAY_TREE_SELECTED).getRGB());
		// The raw pattern string is written, not the backgrounds of the Level entries.
		props.setProperty(COPY_SOURCE_PATTERN_PROP, copySourcePattern);
		// Alias and shortcut keys start with different prefixes from the keys above, so putAll
		// adds them without overwriting any other value.
		props.putAll(commandAliasis);
		props.putAll(shortcuts);

		PrintStream stream = null;
		try {
			// Opening the FileOutputStream truncates the file. PrintStream records write errors
			// internally instead of throwing them, so only a failure to open the file reaches the
			// catch, and that failure is ignored.
			stream = new PrintStream(new FileOutputStream(IS_DEBUGGER_PROPERTIES));
			// store writes every entry in key=value form, with the given text as a header comment.
			props.store(stream, "Debugger settings");
		} catch (final Exception ex) {
			// Ignore
		} finally {
			// The stream is closed in finally, whether or not store completed.
			if (stream != null) {
				stream.close();
			}
		}
	}

	/**
	 * Splits shortcut text into {modifier, keyCode}, and either half becomes 0 when it does not
	 * parse. "2 66" gives {2, 66}, "118" gives {0, 118} and "x 66" gives {0, 66}. The key must not
	 * be null; getShortcut returns "" for unset keys, which yields {0, 0}.
	 */
	public static int[] getShortcutParams(final String key) {
		int modifier = 0;
		int keyCode = 0;
		final int point = key.indexOf(' ');
		// The split is taken only when a space exists and at least one character follows it. "2 "
		// therefore goes to the else branch, where parseInt("2 ") fails and the result is {0, 0}.
		if (point >= 0 && point < key.length() - 1) {
			try {
				modifier = Integer.parseInt(key.substring(0, point));
			} catch (final NumberFormatException ex) {
				// Ignore
			}
			try {
				// Everything after the first space is parsed, so "2  66" with two spaces gives
				// keyCode 0, because " 66" does not parse.
				keyCode = Integer.parseInt(key.substring(point + 1));
			} catch (final NumberFormatException ex) {
				// Ignore
			}
		} else {
			try {
				// With no usable space, the whole text is treated as a key code and the modifier
				// stays 0.
				keyCode = Integer.parseInt(key);
			} catch (final NumberFormatException ex) {
				// Ignore
			}
		}
		// Index 0 holds the modifier and index 1 the key code.
		return new int[] { modifier, keyCode };
	}

	/**
	 * Read from the file with default 0 (false) and saved as 1 or 0.
	 */
	public static boolean isShowConsole() {
		return showConsole;
	}

	public static void setShowConsole(boolean showConsole) {
		Settings.showConsole = showConsole;
	}

	/**
	 * Read from the file with default 1 (true) and saved as 1 or 0.
	 */
	public static boolean isConsoleAttached() {
		return consoleAttached;
	}

	public static void setConsoleAttached(boolean consoleAttached) {
		Settings.consoleAttached = consoleAttached;
	}

}
