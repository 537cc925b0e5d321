/*
 * Translates AWT key and mouse events into packed integer codes and lets the key bindings be
 * reconfigured by name at run time. Each special key, pseudo mouse key, letter and digit has one
 * VirtualKey. It holds a type code, a substitute character, an extended type and an invalid flag,
 * plus variants for modifier combinations that are created when first needed. modifyKey(String,
 * String) parses a name with ^, * and @ modifier prefixes and a list of settings, rewrites bit
 * fields of the chosen variant, and records hotkey names and search bindings in two hashtables.
 * mapKey picks the base key or its modifier variant for an event and returns that variant's type,
 * rewriting the event's character when a substitute is set; the KeyEvent overload then applies the
 * F10 and Alt+F4 policy. Bindings only affect mapping after modifyKey has written them, because
 * mapping reads the same shared VirtualKey fields.
 */
package com.veltera.gui.client;

import com.veltera.gui.VirtualKeyboard;
import com.veltera.rts.Config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class RemoteVirtualKeyboard extends VirtualKeyboard {

	/**
	 * Synthetic Enter press created on first use by getEKE and reused by every later call,
	 * including any character or code that mapKey writes into it.
	 */
	private static KeyEvent ENTER_KEY_EVENT;

	/**
	 * Pseudo key codes for mouse actions. mapMouseEvent passes one of them to mapKey(InputEvent,
	 * int), and findKey resolves it to the matching m* key, so mouse actions can be bound by name
	 * like keys ("mldw" for LEFT_DOWN).
	 */
	public final static int MOUSE_MOVED   = 10001;
	public final static int LEFT_DOWN     = 10002;
	public final static int LEFT_UP       = 10003;
	public final static int LEFT_DOUBLE   = 10004;
	public final static int MIDDLE_DOWN   = 10005;
	public final static int MIDDLE_UP     = 10006;
	public final static int MIDDLE_DOUBLE = 10007;
	public final static int RIGHT_DOWN    = 10008;
	public final static int RIGHT_UP      = 10009;
	public final static int RIGHT_DOUBLE  = 10010;

	/**
	 * One configurable key. The base instance is shared by findKey, mKeyHash and the
	 * letters/digits arrays, so changing a field changes how every later event on that key is
	 * mapped.
	 */
	public class VirtualKey {
		private String description;
		/**
		 * Packed code that mapKey returns. The code reads the top byte as key identity (F1 to F20
		 * sit at 0x10 to 0x23), bits 0xf00000 as category (0 data, 0x100000 exception, 0x200000
		 * termination, 0x300000 invalid, 0x400000 hotkey, as toString names them), bits 0xf0000 as
		 * edit action, and the low 16 bits as the termination or exception number.
		 */
		private int type;
		/**
		 * Substitute character. When non-zero, mapKey writes it into the KeyEvent as both key char
		 * and key code; for letters and digits bound with search=, it is the upper-case character
		 * that the search lookups compare.
		 */
		private int value;
        /**
         * Extended type read only by mapExtKey. modifyKey sets bits 0xf0000 to 0x10000 for
         * edit=erase-all, and toString(int, int) prints that as erase-all when the main edit
         * nibble is zero.
         */
        private int exttype;
		/**
		 * When set, mapKey returns 0x300000 for this key and ignores type and value.
		 */
		private boolean invalid;
		/**
		 * Variants for each modifier combination. They stay null until modifyKey configures that
		 * combination; while null, mapKey falls back to the base key, or to 0 for letters and
		 * digits.
		 */
		private VirtualKey shift;
		private VirtualKey ctrl;
		private VirtualKey shiftCtrl;
		private VirtualKey alt;
		private VirtualKey altShift;
		private VirtualKey altCtrl;
		private VirtualKey altShiftCtrl;

		/**
		 * Leaves value at 0 and invalid false, so a key built here only carries a substitute
		 * character after a data= setting or a search binding.
		 */
		private VirtualKey(String description, int type, int exttype) {
			this.description = description;
			this.type = type;
			this.exttype = exttype;
		}

		private VirtualKey(String description, int type) {
			this(description, type, 0);
		}

		/**
		 * Used for the letters and digits entries: 'A' (65) gives a type of 0xC1000000 and a value
		 * of 65.
		 */
		private VirtualKey(char keyCode) {
			this.description = ""+keyCode;
			// the character code is kept in the top byte, the lower bits stay zero
			this.type = ((keyCode << 24) | 0x80000000) & 0xff000000;
			this.value = keyCode;
		}

		public void setExtendedType(int exttype) {
			this.exttype = exttype;
		}

        public int getExtendedType() {
            return exttype;
        }

		public int getValue() {
		    return value;
		}
	}

	/**
	 * Creating an instance also installs it as the base key's shift variant, so Shift+Tab maps to
	 * vkShTab without any call to modifyKey.
	 */
	private class VirtualKeyShift extends VirtualKey {
		VirtualKeyShift(VirtualKey baseKey, int type) {
			super(baseKey.description, type);
			baseKey.shift = this;
		}
	}

	/**
	 * One search binding: a key variant plus its modifiers, together with the getKey string used
	 * to compare keys that have no value. Instances are stored in per-name Vectors in searchKeys.
	 */
	private class VirtualKeySearch {
	    private VirtualKey vk;
	    /**
	     * True for entries added through searchdefault=; the next plain search= drops such an
	     * entry when it is first in its list.
	     */
	    boolean defaultvalue;
	    String name;
	    String getkey;
	    boolean shift,alt,control;
	    
	    VirtualKeySearch(String getkey, boolean shift, boolean alt, boolean control) {
	        this(null,getkey,false,"",shift,alt,control);
	    }
	    
	    VirtualKeySearch(VirtualKey vk, String getkey, boolean defaultvalue, String name, boolean shift, boolean alt, boolean control) {
	        this.vk = vk;
	        this.defaultvalue = defaultvalue;
	        this.name = name;
	        this.getkey = getkey;
	        this.shift = shift;
	        this.alt = alt;
	        this.control = control;
	    }
	    
	    public String getGetkey() {
	        return getkey;
	    }

	    public boolean isShiftDown() {
	        return shift;
	    }
	    public boolean isAltDown() {
	        return alt;
	    }
	    public boolean isControlDown() {
	        return control;
	    }
	    public boolean isDefaultValue() {
	        return defaultvalue;
	    }
	    /**
	     * Zero when there is no key, and zero for keys without a substitute character; equals
	     * treats zero as "compare getkey strings instead".
	     */
	    public int getValue() {
	        if (vk != null) {
	            return vk.getValue();
            }
	        return 0;
	    }

        /**
         * This overloads Object.equals rather than overriding it, so Vector lookups never use it
         * and callers must invoke it directly. The modifiers must match. After that the receiver's
         * vk decides: with a key that has a value the values are compared, otherwise the getkey
         * strings are.
         */
        public boolean equals(VirtualKeySearch other) {
	        return other != null && isShiftDown() == other.isShiftDown() &&
	            isAltDown() == other.isAltDown() && isControlDown() == other.isControlDown() &&
	                ((getValue() != 0 && getValue() == other.getValue()) || (getValue() == 0 && getkey.equals(other.getGetkey())));
	    }
	    
	    @Override
	    public String toString() {
	        return "==>VKS: ["+name+"] ["+defaultvalue+"] ["+getkey+"] shift ["+shift+"] alt ["+alt+"] ctrl ["+control+"] value [" + getValue() +"]";
	    }
	}    
	    
    /**
     * Fixed type codes for the named keys. modifyKey clears bits 0xff0000 before it applies
     * settings, so the top byte and low 16 bits given here survive reconfiguration, unless a
     * termination= or exception= setting rewrites the low 16 bits.
     */
    private VirtualKey vkEnter = new VirtualKey("enter", 18874381);
    private VirtualKey vkTab = new VirtualKey("tab", 35848201);
    private VirtualKey vkBcksp = new VirtualKey("backspace", 51118080);
    private VirtualKey vkEnd = new VirtualKey("end", 67239936);
    private VirtualKey vkHome = new VirtualKey("home", 83951616);
    private VirtualKey vkInsert = new VirtualKey("insert", 101515264);
    private VirtualKey vkDelete = new VirtualKey("delete", 118161408);
    private VirtualKey vkClear = new VirtualKey("clear", 135135232);
    private VirtualKey vkCl2End = new VirtualKey("cl2end", 890175488);
    private VirtualKey vkHelp = new VirtualKey("help", 152043610);
    private VirtualKey vkLeft = new VirtualKey("left", 168361984);
    private VirtualKey vkRight = new VirtualKey("right", 185204736);
    private VirtualKey vkUp = new VirtualKey("up", 202637364);
    private VirtualKey vkDown = new VirtualKey("down", 219349045);
    private VirtualKey vkPageUp = new VirtualKey("pageup", 236388419);
    private VirtualKey vkPageDown = new VirtualKey("pagedown", 253231172);
    private VirtualKey vkF1 = new VirtualKey("f1", 269484033);
    private VirtualKey vkF2 = new VirtualKey("f2", 286261250);
    private VirtualKey vkF3 = new VirtualKey("f3", 303038467);
    private VirtualKey vkF4 = new VirtualKey("f4", 319815684);
    private VirtualKey vkF5 = new VirtualKey("f5", 336592901);
    private VirtualKey vkF6 = new VirtualKey("f6", 353370118);
    private VirtualKey vkF7 = new VirtualKey("f7", 370147335);
    private VirtualKey vkF8 = new VirtualKey("f8", 386924552);
    private VirtualKey vkF9 = new VirtualKey("f9", 403701769);
    private VirtualKey vkF10 = new VirtualKey("f10", 420478986);
    private VirtualKey vkF11 = new VirtualKey("f11", 437256203);
    private VirtualKey vkF12 = new VirtualKey("f12", 454033420);
    private VirtualKey vkF13 = new VirtualKey("f13", 470810637);
    private VirtualKey vkF14 = new VirtualKey("f14", 487587854);
    private VirtualKey vkF15 = new VirtualKey("f15", 504365071);
    private VirtualKey vkF16 = new VirtualKey("f16", 521142288);
    private VirtualKey vkF17 = new VirtualKey("f17", 537919505);
    private VirtualKey vkF18 = new VirtualKey("f18", 554696722);
    private VirtualKey vkF19 = new VirtualKey("f19", 571473939);
    private VirtualKey vkF20 = new VirtualKey("f20", 588251156);
    private VirtualKey vkEscape = new VirtualKey("escape", 605028379);
    private VirtualKey vkPause = new VirtualKey("pause", 621871103);

    private VirtualKey vkDivide = new VirtualKey("divide", 637534208);
    private VirtualKey vkMultiply = new VirtualKey("multiply", 654311424);
    private VirtualKey vkSubtract = new VirtualKey("subtract", 671088640);
    private VirtualKey vkAdd = new VirtualKey("add", 687865856);
    private VirtualKey vkDecimal = new VirtualKey("decimal", 704643072);

    private VirtualKey vkNumpad0 = new VirtualKey("numpad0", 721420288);
    private VirtualKey vkNumpad1 = new VirtualKey("numpad1", 738197504);
    private VirtualKey vkNumpad2 = new VirtualKey("numpad2", 754974720);
    private VirtualKey vkNumpad3 = new VirtualKey("numpad3", 771751936);
    private VirtualKey vkNumpad4 = new VirtualKey("numpad4", 788529152);
    private VirtualKey vkNumpad5 = new VirtualKey("numpad5", 805306368);
    private VirtualKey vkNumpad6 = new VirtualKey("numpad6", 822083584);
    private VirtualKey vkNumpad7 = new VirtualKey("numpad7", 838860800);
    private VirtualKey vkNumpad8 = new VirtualKey("numpad8", 855638016);
    private VirtualKey vkNumpad9 = new VirtualKey("numpad9", 872415232);

    private VirtualKey mMoved = new VirtualKey("mmov", 1058013264);
    private VirtualKey mLeftDown = new VirtualKey("mldw", 907018321);
    private VirtualKey mLeftUp = new VirtualKey("mlup", 923795538);
    private VirtualKey mLeftDouble = new VirtualKey("mldc", 940572755);
    private VirtualKey mMiddleDown = new VirtualKey("mmdw", 957349972);
    private VirtualKey mMiddleUp = new VirtualKey("mmup", 974127189);
    private VirtualKey mMiddleDouble = new VirtualKey("mmdc", 990904406);
    private VirtualKey mRightDown = new VirtualKey("mrdw", 1007681623);
    private VirtualKey mRightUp = new VirtualKey("mrup", 1024458840);
    private VirtualKey mRightDouble = new VirtualKey("mrdc", 1041236057);

	/**
	 * Shift variant of vkTab, registered by the VirtualKeyShift constructor. It is not in
	 * mKeyArray, but the name "^tab" reaches it through vkTab.shift.
	 */
	private VirtualKey vkShTab = new VirtualKeyShift(vkTab, 262144);

	/**
	 * Keys reachable by description in mKeyHash. Letters, digits and modifier variants are absent,
	 * so modifyKey reaches them only through the single-character and prefix rules.
	 */
	private VirtualKey[] mKeyArray = {
		vkEnter,
		vkTab,
		vkBcksp,
		vkEnd,
		vkHome,
		vkInsert,
		vkDelete,
		vkClear,
		vkCl2End,
		vkHelp,
		vkLeft,
		vkRight,
		vkUp,
		vkDown,
		vkPageUp,
		vkPageDown,
		vkF1,
		vkF2,
		vkF3,
		vkF4,
		vkF5,
		vkF6,
		vkF7,
		vkF8,
		vkF9,
		vkF10,
		vkF11,
		vkF12,
		vkF13,
		vkF14,
		vkF15,
		vkF16,
		vkF17,
		vkF18,
		vkF19,
		vkF20,
		vkEscape,
		vkPause,
		vkDivide,
		vkMultiply,
		vkSubtract,
		vkAdd,
		vkDecimal,
		vkNumpad0,
		vkNumpad1,
		vkNumpad2,
		vkNumpad3,
		vkNumpad4,
		vkNumpad5,
		vkNumpad6,
		vkNumpad7,
		vkNumpad8,
		vkNumpad9,
		mMoved,
		mLeftDown,
		mLeftUp,
		mLeftDouble,
		mMiddleDown,
		mMiddleUp,
		mMiddleDouble,
		mRightDown,
		mRightUp,
		mRightDouble
	};

	private Hashtable mKeyHash; // tutti i tasti riconosciuti (con la description)
    /**
     * Keys are getKey strings built from the variant's type after hotkey= sets category 0x400000;
     * values are hotkey names kept in their original case.
     */
    private Hashtable hotKeys;  // tutti i tasti riconosciuti con la funzione di hotKey (con il codice per modifiers)
    /**
     * Maps a search name such as "grid" to a Vector of VirtualKeySearch entries; getSearchChars
     * and getSearchMasks return arrays parallel to that Vector's order.
     */
    private Hashtable searchKeys; // tutti i tasti riconosciuti con la funzione di searchKey
	
	/**
	 * Base keys for modifier plus letter or digit bindings, indexed by character minus 'A' or '0'.
	 * They are used only when a modifier is present, both here and in mapKey.
	 */
	private VirtualKey[] letters;
	private VirtualKey[] digits;
	
	/**
	 * Low bits that getAutoTerminated ORs into its code; set through the "kbd_auto_return" pseudo
	 * key.
	 */
	private int autoterminatedvalue;

	private AbstractGuiFactoryImpl gf;
	
	public RemoteVirtualKeyboard(AbstractGuiFactoryImpl gf) {
		this.gf = gf;
		// Descriptions are distinct, so the order in which keys are inserted does not matter.
		mKeyHash = new Hashtable(mKeyArray.length);

		for (int i = mKeyArray.length - 1; i >= 0; i--) {
			mKeyHash.put(mKeyArray[i].description, mKeyArray[i]);
		}

		// Makes the numeric keypad decimal key produce the first character of the inherited
		// LOCALE_DECIMAL_SEPARATOR; only data= is applied, so the two tables created below are not
		// needed yet.
		modifyKey("decimal", "data=" +
			RemoteVirtualKeyboard.LOCALE_DECIMAL_SEPARATOR);
		hotKeys = new Hashtable();
		searchKeys = new Hashtable();
		letters = new VirtualKey[26]; // A to Z
		for (int i = 0; i < 26; i++) {
			letters[i] = new VirtualKey((char) ('A'+i));
		}
		digits = new VirtualKey[10]; // 0 to 9
		for (int i = 0; i < 10; i++) {
			digits[i] = new VirtualKey((char) ('0'+i));
		}
		// Inserire i searchdefault per la Printer Preview, il browser, la Grid e il tree-view
		modifyKey("*f", "searchdefault=print-preview,web-browser,grid,tree-view");
	}

	/**
	 * Returns null for keys with no case here, such as letters and digits. F13 to F20, clear and
	 * cl2end have no case either, so events never select them, although modifyKey can still
	 * configure them by name.
	 */
	private VirtualKey findKey(int keyCode) {
		VirtualKey vkey = null;
		switch (keyCode) {
		case KeyEvent.VK_ENTER:
			vkey = vkEnter;
			break;
		case KeyEvent.VK_TAB:
			vkey = vkTab;
			break;
		case KeyEvent.VK_BACK_SPACE:
			vkey = vkBcksp;
			break;
		case KeyEvent.VK_END:
			vkey = vkEnd;
			break;
		case KeyEvent.VK_HOME:
			vkey = vkHome;
			break;
		case KeyEvent.VK_INSERT:
			vkey = vkInsert;
			break;
		case KeyEvent.VK_DELETE:
			vkey = vkDelete;
			break;
		case KeyEvent.VK_HELP:
			vkey = vkHelp;
			break;
		case KeyEvent.VK_LEFT:
		// Keypad arrows share the main arrow keys, so one binding covers both.
		case KeyEvent.VK_KP_LEFT:
			vkey = vkLeft;
			break;
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_KP_RIGHT:
			vkey = vkRight;
			break;
		case KeyEvent.VK_UP:
		case KeyEvent.VK_KP_UP:
			vkey = vkUp;
			break;
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_KP_DOWN:
			vkey = vkDown;
			break;
		case KeyEvent.VK_PAGE_UP:
			vkey = vkPageUp;
			break;
		case KeyEvent.VK_PAGE_DOWN:
			vkey = vkPageDown;
			break;
		case KeyEvent.VK_F1:
			vkey = vkF1;
			break;
		case KeyEvent.VK_F2:
			vkey = vkF2;
			break;
		case KeyEvent.VK_F3:
			vkey = vkF3;
			break;
		case KeyEvent.VK_F4:
			vkey = vkF4;
			break;
		case KeyEvent.VK_F5:
			vkey = vkF5;
			break;
		case KeyEvent.VK_F6:
			vkey = vkF6;
			break;
		case KeyEvent.VK_F7:
			vkey = vkF7;
			break;
		case KeyEvent.VK_F8:
			vkey = vkF8;
			break;
		case KeyEvent.VK_F9:
			vkey = vkF9;
			break;
		case KeyEvent.VK_F10:
			vkey = vkF10;
			break;
		case KeyEvent.VK_F11:
			vkey = vkF11;
			break;
		case KeyEvent.VK_F12:
			vkey = vkF12;
			break;
		case KeyEvent.VK_ESCAPE:
			vkey = vkEscape;
			break;
		case KeyEvent.VK_PAUSE:
			vkey = vkPause;
			break;
		case KeyEvent.VK_MULTIPLY:
			vkey = vkMultiply;
			break;
		case KeyEvent.VK_ADD:
			vkey = vkAdd;
			break;
		case KeyEvent.VK_SUBTRACT:
			vkey = vkSubtract;
			break;
		case KeyEvent.VK_DECIMAL:
			vkey = vkDecimal;
			break;
		case KeyEvent.VK_DIVIDE:
			vkey = vkDivide;
			break;
		case KeyEvent.VK_NUMPAD0:
			vkey = vkNumpad0;
			break;
		case KeyEvent.VK_NUMPAD1:
			vkey = vkNumpad1;
			break;
		case KeyEvent.VK_NUMPAD2:
			vkey = vkNumpad2;
			break;
		case KeyEvent.VK_NUMPAD3:
			vkey = vkNumpad3;
			break;
		case KeyEvent.VK_NUMPAD4:
			vkey = vkNumpad4;
			break;
		case KeyEvent.VK_NUMPAD5:
			vkey = vkNumpad5;
			break;
		case KeyEvent.VK_NUMPAD6:
			vkey = vkNumpad6;
			break;
		case KeyEvent.VK_NUMPAD7:
			vkey = vkNumpad7;
			break;
		case KeyEvent.VK_NUMPAD8:
			vkey = vkNumpad8;
			break;
		case KeyEvent.VK_NUMPAD9:
			vkey = vkNumpad9;
			break;
		case MOUSE_MOVED:
			vkey = mMoved;
			break;
		case LEFT_DOWN:
			vkey = mLeftDown;
			break;
		case LEFT_UP:
			vkey = mLeftUp;
			break;
		case LEFT_DOUBLE:
			vkey = mLeftDouble;
			break;
		case MIDDLE_DOWN:
			vkey = mMiddleDown;
			break;
		case MIDDLE_UP:
			vkey = mMiddleUp;
			break;
		case MIDDLE_DOUBLE:
			vkey = mMiddleDouble;
			break;
		case RIGHT_DOWN:
			vkey = mRightDown;
			break;
		case RIGHT_UP:
			vkey = mRightUp;
			break;
		case RIGHT_DOUBLE:
			vkey = mRightDouble;
			break;
		}
		return vkey;
	}

	/**
	 * Returns true when the name resolves to a key, whether or not any setting in params is
	 * recognised; unknown names return false and change nothing.
	 */
	public boolean modifyKey(String keyName, String params) {
		boolean result = false;

		// Pseudo key: params is a plain integer, and text that does not parse sets the
		// auto-termination value to 0.
		if (keyName.equals("kbd_auto_return")) {
			int value = 0;
			try { value = Integer.parseInt(params); } catch (Exception nfe) {}
			setAutoTerminatedValue(value);
			return true;
		}
		
		boolean control = false;
		boolean shift = false;
		boolean alt = false;
		char keyword;
		
		// Leading ^, * and @ select shift, control and alt and are removed before lookup, so
		// "*f10" configures Ctrl+F10 and "^*f" configures Shift+Ctrl+F.
		if ((keyword = keyName.charAt(0)) == '^' || keyword == '*' || keyword == '@') {
			if (keyword == '^') {
				shift = true;
			} else if (keyword == '*') {
				control = true;
			} else {
				alt = true;
			}

			if (keyName.length() > 1 && (keyword = keyName.charAt(1)) == '^' || keyword == '*' || keyword == '@') {
				if (keyword == '^') {
					shift = true;
				} else if (keyword == '*') {
					control = true;
				} else {
					alt = true;
				}

				if (keyName.length() > 2 && (keyword = keyName.charAt(2)) == '^' || keyword == '*' || keyword == '@') {
					if (keyword == '^') {
						shift = true;
					} else if (keyword == '*') {
						control = true;
					} else {
						alt = true;
					}
					keyName = keyName.substring(3);
				} else {
					keyName = keyName.substring(2);
				}
			} else {
				keyName = keyName.substring(1);
			}
		}

		// se il keyName e' solo un carattere alfanumerico e si ha uno o piu' qualificatori,
		// allora usare al posto di mKeyHash i tasti della lista letters o digits
		VirtualKey vk;
		// A single character with no modifier goes to mKeyHash, where one-character names are not
		// registered, so a bare "a" finds nothing and returns false.
		if (keyName.length() == 1 && (control || shift || alt)) {
			keyword = Character.toUpperCase(keyName.charAt(0));
			if (keyword >= 'A' && keyword <= 'Z') {
				vk = letters[keyword - 'A'];
			} else if (keyword >= '0' && keyword <= '9') {
				vk = digits[keyword - '0'];
			} else {
				vk = (VirtualKey) mKeyHash.get(keyName);
			}
		} else {
			vk = (VirtualKey) mKeyHash.get(keyName);
		}
		if (vk != null) {

			// A new variant copies only the base key's description and current type; value,
			// invalid and exttype start cleared.
			if (control || shift || alt) {
				// this key has one or more qualifying keys
				
				if (control && shift && alt) {
					if (vk.altShiftCtrl == null) {
						// allocate it now
						vk.altShiftCtrl = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.altShiftCtrl;
				} else if (control && shift) {
					if (vk.shiftCtrl == null) {
						// allocate it now
						vk.shiftCtrl = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.shiftCtrl;
				} else if (control && alt) {
					if (vk.altCtrl == null) {
						// allocate it now
						vk.altCtrl = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.altCtrl;
				} else if (shift && alt) {
					if (vk.altShift == null) {
						// allocate it now
						vk.altShift = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.altShift;
				} else if (control) {
					if (vk.ctrl == null) {
						// allocate it now
						vk.ctrl = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.ctrl;
				} else if (alt) {
					if (vk.alt == null) {
						// allocate it now
						vk.alt = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.alt;
				} else if (shift) {
					if (vk.shift == null) {
						// allocate it now
						vk.shift = new VirtualKey(vk.description, vk.type);
					}
					vk = vk.shift;
				}
			}

			// Kept so that edit=erase-all can restore the type as it was on entry, undoing the
			// clearing below and any settings applied earlier in this call.
			int oldtype = vk.type;
			// Clears category and edit bits, so each call defines them again from its own
			// settings; a call whose params contain only data= still resets a key's earlier hotkey
			// or termination category.
			vk.type &= ~0xff0000;

			// Settings are separated by whitespace. The lower-case copy is used for matching, and
			// the original-case tokens for values where case matters (data=, hotkey= and search
			// names); both tokenizers advance together.
			StringTokenizer st = new StringTokenizer(params);
			StringTokenizer st1 = new StringTokenizer(params.toLowerCase());
			while (st.hasMoreTokens()) {
				String tok = st.nextToken();
				String tok1 = st1.nextToken();
				if (tok1.startsWith("edit=")) {
					if (tok1.length() > 5) {
						tok1 = tok1.substring(5);
						if (tok1.equals("first")) {
							// edit= sets only the 0xf0000 nibble, for example "edit=next" gives
							// 0x30000. An unrecognised action leaves it unchanged, and an empty
							// "edit=" clears it.
							vk.type = (vk.type & ~0xf0000)
									| 0x10000;

						} else if (tok1.equals("last")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x20000;

						} else if (tok1.equals("next")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x30000;

						} else if (tok1.equals("previous")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x40000;

						} else if (tok1.equals("up")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x50000;

						} else if (tok1.equals("down")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x60000;

						} else if (tok1.equals("pageup")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x70000;

						} else if (tok1.equals("pagedown")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x80000;

						} else if (tok1.equals("left")) {
							vk.type = (vk.type & ~0xf0000)
									| 0x90000;

						} else if (tok1.equals("right")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xa0000;

						} else if (tok1.equals("backspace")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xc0000;

						} else if (tok1.equals("insert")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xd0000;

						} else if (tok1.equals("delete")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xb0000;

						} else if (tok1.equals("clear")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xe0000;

						} else if (tok1.equals("cl2end")) {
							vk.type = (vk.type & ~0xf0000)
									| 0xf0000;

						} else if (tok1.equals("erase-all")) {
							vk.exttype = (vk.exttype & ~0xf0000)
									| 0x10000;
							// mettere il tipo com'era prima
							vk.type = oldtype;
						}
					} else {
						vk.type = (vk.type & ~0xf0000);
					}

				} else if (tok1.startsWith("termination=")) {
					if (tok1.length() > 12) {
						tok1 = tok1.substring(12);
						try {
							// "termination=13" sets category bit 0x200000 and replaces the low 16
							// bits with 13; negative or non-numeric values are ignored.
							int val = Integer.parseInt(tok1);
							if (val >= 0) {
								vk.type |= 0x200000;
								vk.type = vk.type & ~0xffff | val;
							}
						} catch (NumberFormatException nfe) {
							// ignore
						}
					}

				} else if (tok1.startsWith("exception=")) {
					if (tok1.length() > 10) {
						tok1 = tok1.substring(10);
						try {
							// Same as termination= but with category bit 0x100000.
							int val = Integer.parseInt(tok1);
							if (val >= 0) {
								vk.type |= 0x100000;
								vk.type = vk.type & ~0xffff | val;
							}
						} catch (NumberFormatException nfe) {
							// ignore
						}
					}

				} else if (tok1.startsWith("data=")) {
					// Reads the original-case token, so "data=X" stores 'X'; only the first
					// character after '=' is kept.
					if (tok.length() > 5) {
						vk.value = tok.charAt(5);
					}

				} else if (tok1.startsWith("invalid=")) {
					if (tok1.length() > 8) {
						// Config.b decides the flag from the text after '='.
						vk.invalid = Config.b(tok1.substring(8));
					}

				} else if (tok1.startsWith("hotkey=")) {
					if (tok1.length() > 7) {
						// "hotkey=Save" clears category and edit bits, sets 0x400000 and stores
						// "Save" under the key built from that new type and the modifiers;
						// getHotKey must be called with the same type and modifiers to find it.
						vk.type = vk.type & ~0xff0000 | 0x400000;
						hotKeys.put(getKey(vk.type,shift,control,alt),tok.substring(7));
					} else {
						// An empty "hotkey=" clears the category nibble and removes the entry
						// stored under the key built from the cleared type.
						vk.type = vk.type & ~0xf00000;
						hotKeys.remove(getKey(vk.type,shift,control,alt));
					}				
                } else if (tok1.startsWith("search=") || tok1.startsWith("searchdefault=")) {
                    Vector oldValues = null;
                    String getkey = null;
                    int nTok = 0;

                    boolean defaultvalue = false;
                        
                    Collection coll = searchKeys.keySet();

                    // nTok is the length of the prefix ("searchdefault=" or "search=") that is cut
                    // off before the comma-separated names are read.
                    if (tok1.startsWith("searchdefault=")) {
                        defaultvalue = true;
                        nTok = 14;
                    } else {
                        nTok = 7; 
                        // se ho valori default e questa e' una search li devo sopprimere
                        for (Iterator iter = coll.iterator(); iter.hasNext();) {
                            Vector vtmp = (Vector) searchKeys.get(iter.next());
                            if (vtmp != null && vtmp.size() > 0) {
                                VirtualKeySearch vksearch = (VirtualKeySearch) vtmp.firstElement();
                                if (vksearch != null && vksearch.isDefaultValue()) {
                                    vtmp.remove(0);
                                }
                            }
                        }
                    }
                    
                    coll = searchKeys.keySet();
                    getkey = getKey(vk.type,shift,control, alt);
                    
                    // After the single-character branch, keyword is the upper-cased letter or
                    // digit, which equals its VK code. That lets isSearchKey compare it with an
                    // event's key code. Other names keep their current value.
                    if (keyName.length() == 1 && (control || shift || alt)) {
                        // For example "*f" stores 70 ('F'), which equals KeyEvent.VK_F, so
                        // isSearchKey can match an event's key code against it.
                        vk.value = keyword;
                    }
                    VirtualKeySearch newSearch = new VirtualKeySearch(vk,getkey,defaultvalue,keyName,shift,alt,control);
                    
                    // remove every existing entry equal to the new one
                    for (Iterator iter = coll.iterator(); iter.hasNext();) {
                        Vector vtmp = (Vector) searchKeys.get(iter.next());
                        if (vtmp != null) {
                            Iterator iter1 = vtmp.iterator();
                            boolean found = false;
                            while (!found && iter1.hasNext()) {
                                VirtualKeySearch oldSearch = (VirtualKeySearch) iter1.next();
                                if (oldSearch.equals(newSearch)) {
                                    iter1.remove();
                                }
                            }                            
                        }
                    }
                        
                    // "search=grid,tree-view" splits the original-case text after the prefix into
                    // names and creates a Vector for a name the first time it is used; an empty
                    // list only removes the key's earlier bindings.
                    if (tok1.length() > nTok) {
                        StringTokenizer st2 = new StringTokenizer(tok.substring(nTok),",");
                        while (st2.hasMoreTokens()) {
                            String t = st2.nextToken();
                            oldValues = (Vector) searchKeys.get(t); 
                            if (oldValues == null) {
                                oldValues = new Vector();
                                searchKeys.put(t,oldValues);
                            }
                            
                            boolean found = false;
                            // aggiungere la search solo se non e' gia' presente
                            for (Iterator iter = oldValues.iterator(); !found && iter.hasNext();) {
                                VirtualKeySearch checkSearch = (VirtualKeySearch) iter.next();
                                found = checkSearch.equals(newSearch);
                            }

                            if (!found) {
                                oldValues.add(newSearch);
                            }
                        }
                    }
                    
                    coll = searchKeys.keySet();
                    for (Iterator iter = coll.iterator(); iter.hasNext();) {
                        Vector vcoll = (Vector) searchKeys.get(iter.next());
                        if (vcoll != null) {
                            for (Iterator iter2 = vcoll.iterator(); !result && iter2.hasNext();) {
                                VirtualKeySearch vksearch = (VirtualKeySearch) iter2.next();
                            }
                        }
                    }                    
                }
			}

			result = true;
		}

		return result;
	}

	 /**
	  * Lookup key for hotKeys and search entries: modifiers in the fixed order shift, control,
	  * alt, then the type in decimal, so shift and control with type 5 give "^*5".
	  */
	 private String getKey(int vktype, boolean shift, boolean control, boolean alt) {
	        StringBuffer key = new StringBuffer();
	        if (shift) {
	            key.append('^');
	        }
	        if (control) {
	            key.append('*');
	        }
	        if (alt) {
	            key.append('@');
	        }
	        key.append(vktype);
	        return key.toString();
	 }

	/**
	 * A zero type or '\0' value leaves that field unchanged; returns false when findKey does not
	 * know the key code.
	 */
	private boolean modifyKey(int keyCode, int type, char value) {
		boolean result = false;

		VirtualKey vk = findKey(keyCode);
		if (vk != null) {
			if (type != 0) {
				vk.type = type;
			}
			if (value != '\0') {
				vk.value = (int) value;
			}
			result = true;
		}
		return result;
	}

	/**
	 * Mutates the event: a configured substitute becomes both the key char and the key code, so
	 * the decimal key bound with "data=," yields ',' (44) to later listeners.
	 */
	private int mapKey(VirtualKey vk, InputEvent event) {
		int result = 0;

		if (vk.invalid) {
			result = 0x300000;
		} else {
			result = vk.type;

			if ((vk.value != 0) && (event instanceof KeyEvent)) {
				((KeyEvent) event).setKeyChar((char) vk.value);
				((KeyEvent) event).setKeyCode(vk.value);
			}
		}
		return result;
	}

	/**
	 * eventId should be one of the MOUSE_MOVED to RIGHT_DOUBLE constants; for other ids findKey
	 * finds nothing and, since a MouseEvent is not a KeyEvent, the result is 0.
	 */
	public int mapMouseEvent(MouseEvent event, int eventId) {
		int result = 0;

		result = mapKey(event, eventId);

		return result;
	}

	/**
	 * This handles exception or hotkey codes on F1–F20, whose top bytes run from 0x10 to 0x23. It
	 * builds a property name such as "veltera.key.*f10.system" for Ctrl+F10. Only F10 and Alt+F4
	 * are acted on: either the method returns 0 instead of the mapped code, or it consumes the
	 * event.
	 */
	public int mapKey(KeyEvent event) {
		
	    // The policy below only runs for exception or hotkey codes; every other code is returned
	    // unchanged.
	    int result = mapKey(event, event.getKeyCode());
	    
	    switch (result & 0xf00000) {

	    case 0x100000:
	    case 0x400000:  {
	        String keyName = null;
	        switch (result & 0xff000000) {
	        case 0x10000000:
	            keyName = "f1";
	            break;
	        case 0x11000000:
	            keyName = "f2";
	            break;
	        case 0x12000000:
	            keyName = "f3";
	            break;
	        case 0x13000000:
	            keyName = "f4";
	            break;
	        case 0x14000000:
	            keyName = "f5";
	            break;
	        case 0x15000000:
	            keyName = "f6";
	            break;
	        case 0x16000000:
	            keyName = "f7";
	            break;
	        case 0x17000000:
	            keyName = "f8";
	            break;
	        case 0x18000000:
	            keyName = "f9";
	            break;
	        case 0x19000000:
	            keyName = "f10";
	            break;
	        case 0x1a000000:
	            keyName = "f11";
	            break;
	        case 0x1b000000:
	            keyName = "f12";
	            break;
	        case 0x1c000000:
	            keyName = "f13";
	            break;
	        case 0x1d000000:
	            keyName = "f14";
	            break;
	        case 0x1e000000:
	            keyName = "f15";
	            break;
	        case 0x1f000000:
	            keyName = "f16";
	            break;
	        case 0x20000000:
	            keyName = "f17";
	            break;
	        case 0x21000000:
	            keyName = "f18";
	            break;
	        case 0x22000000:
	            keyName = "f19";
	            break;
	        case 0x23000000:
	            keyName = "f20";
	            break;
	        }
	        if (keyName != null) {
	            StringBuffer key = new StringBuffer("veltera.key.");
	            if (event.isShiftDown()) {
	                key.append('^');
	            }
	            if (event.isControlDown()) {
	                key.append('*');
	            }
	            if (event.isAltDown()) {
	                key.append('@');
	            }
	            key.append(keyName);
	            key.append(".system");
	            
	            String cfgkey = key.toString();
	            
	            // Plain F10, without modifiers, returns 0 only when the enclosing window has a
	            // menu bar and the property is true (default true, and always so without a
	            // factory); otherwise the event is consumed and the mapped code is still returned.
	            if ("veltera.key.f10.system".equals(cfgkey)) {	
	                if (hasMenuBar(event.getComponent())) {
	                    // F10 può essere cliente o di sistema se la window ha un menu
	                    if (gf == null || gf.getCsProperty().get(cfgkey, true)) {
	                        result = 0;
	                    } else {
	                        // consume
	                        event.consume();
	                    }
	                } else {
	                    // consume
	                    event.consume();
	                }
	            } else if ("veltera.key.@f4.system".equals(cfgkey)) {
	                if (gf == null || gf.getCsProperty().get(cfgkey, true)) {
	                    result = 0;
	                } else {
	                    // consume
	                    event.consume();
	                }	                
	            }
	        }
	        
	        break;
	    }
	    }
	    
	    return result;
	}
	
	/**
	 * Only ancestors of cmp are examined, stopping at the first VelteraWindow. Returns false when
	 * there is none.
	 */
	private boolean hasMenuBar(Component cmp) {
	    boolean found = false;
	    
	    Container parent = cmp.getParent();
	    
	    while (!found && parent != null) {
	        if (parent instanceof VelteraWindow) {
	            found = ((VelteraWindow) parent).hasMenuBar();
	            break;
	        }
	        parent = parent.getParent();
	    }
	    
	    return found;
	}

	/**
	 * The base key is used when the event's modifier combination has no configured variant. Keys
	 * that findKey does not know fall through to the letter and digit tables, but only for
	 * KeyEvents that carry a modifier; everything else returns 0.
	 */
	public int mapKey(InputEvent event, int keyCode) {
		int result;

		VirtualKey vk = findKey(keyCode);

		if (vk != null) {
			if (event.isShiftDown()) {
				if (event.isControlDown()) {
					if (event.isAltDown()) {
						if (vk.altShiftCtrl != null) {
							result = mapKey(vk.altShiftCtrl, event);
						} else {
							result = mapKey(vk, event);
						}
					} else {
						if (vk.shiftCtrl != null) {
							result = mapKey(vk.shiftCtrl, event);
						} else {
							result = mapKey(vk, event);
						}
					}
				} else {
					if (event.isAltDown()) {
						if (vk.altShift != null) {
							result = mapKey(vk.altShift, event);
						} else {
							result = mapKey(vk, event);
						}
					} else {
						if (vk.shift != null) {
							result = mapKey(vk.shift, event);
						} else {
							result = mapKey(vk, event);
						}
					}
				}
			} else {
				if (event.isControlDown()) {
					if (event.isAltDown()) {
						if (vk.altCtrl != null) {
							result = mapKey(vk.altCtrl, event);
						} else {
							result = mapKey(vk, event);
						}
					} else {
						if (vk.ctrl != null) {
							result = mapKey(vk.ctrl, event);
						} else {
							result = mapKey(vk, event);
						}
					}
				} else {
					if (event.isAltDown()) {
						if (vk.alt != null) {
							result = mapKey(vk.alt, event);
						} else {
							result = mapKey(vk, event);
						}
					} else {
						result = mapKey(vk, event);
					}
				}
			}
		} else if (event instanceof KeyEvent && (event.isAltDown() || event.isControlDown() || event.isShiftDown())) {

			// Verifico l'abbinamento delle ^,* e @ con i tasti lettere e cifre
			keyCode = ((KeyEvent) event).getKeyCode();
			boolean iToFind = false;
			VirtualKey vktmp = null;
			if (keyCode >= 65 && keyCode <= 90) {
				vktmp = letters[keyCode - 65];
				// Ctrl with a letter and without Alt (Shift allowed) has a fallback even when
				// unconfigured.
				iToFind = event.isControlDown() && !event.isAltDown();
			} else if (keyCode >= 48 && keyCode <= 57) {
				vktmp = digits[keyCode - 48];
            }
			
			if (vktmp != null) {
				VirtualKey vkmod = null;
				
				if (event.isAltDown()) {
					if (event.isShiftDown()) {
						if (event.isControlDown()) {
							vkmod = vktmp.altShiftCtrl;
						} else {
							vkmod = vktmp.altShift;
						}
					} else {
						if (event.isControlDown()) {
							vkmod = vktmp.altCtrl;
						} else {
							vkmod = vktmp.alt;
						}
					}
				} else {
					if (event.isShiftDown()) {
						if (event.isControlDown()) {
							vkmod = vktmp.shiftCtrl;
						} else {
							vkmod = vktmp.shift;
						}
					} else {
						// Reached only when Control is the sole modifier, since this branch
						// requires at least one of the three.
						vkmod = vktmp.ctrl;
					}
				}
				if (vkmod != null) {
					result = mapKey(vkmod,event);
				} else if (iToFind) {
					// Unbound Ctrl+letter becomes an exception numbered by alphabet position:
					// Ctrl+C (67) gives 0x100000 | 3, shown by toString as "exception=3".
					result = 0x100000 | ((keyCode - 65) + 1);  
				} else {
					result = 0;
				}
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Ignores modifiers: only the base key's extended type is returned, for example 0x10000 after
	 * edit=erase-all, or 0 for unknown keys.
	 */
	public int mapExtKey(KeyEvent event) {
	    int result = 0;
	    VirtualKey vk = findKey(event.getKeyCode());
	    if (vk != null) {
	        result = vk.exttype;
	    }
	    return result;
	}
	
	public String toString(int value) {
		return toString(value,0);
	}
	
	/**
	 * Rappresentazione mnemonica del tipo di un evento
	 *
	 * @param result valore del tipo dell' evento
	 * @param extValue valore del tipo esteso dell' evento
	 * @return stringa descrittiva del valore
	 */
	public String toString(int result, int extValue) {
	    StringBuffer sb = new StringBuffer();

        // Edit nibbles other than those named below (0x50000 to 0xe0000) append nothing after
        // "edit=", and 0xf0000 prints as its decimal value 983040; a termination 13 with edit=next
        // prints "termination=13, edit=next".
        switch (result & 0xf00000) {
        case 0:
            sb.append("data");
            break;
        case 0x100000:
            sb.append("exception=" + (result & 0xffff));
            break;
        case 0x200000:
            sb.append("termination=" + (result & 0xffff));
            break;
        case 0x300000:
            sb.append("invalid");
            break;
        case 0x400000:
            sb.append("hotkey");
            break;
        default:
            sb.append("" + (result & 0xf00000) + "," +
                    (result & 0xffff));
            break;
        }

        sb.append(", edit=");

        // EDIT
        switch (result & 0xf0000) {
        case 0:
            if ((extValue & 0xf0000) == 0x10000) {
                sb.append("erase-all");
            } else {
                sb.append("null");
            }
            break;
        case 0x10000:
            sb.append("first");
            break;
        case 0x20000:
            sb.append("last");
            break;
        case 0x30000:
            sb.append("next");
            break;
        case 0x40000:
            sb.append("prev");
            break;
        case 0xf0000:
            sb.append("" + (result & 0xf0000));
            break;
        default:
            break;
        }
        
        return sb.toString();
	}

	/**
	 * modifier must be the type the variant had when hotkey= stored it, which includes the
	 * 0x400000 hotkey bit.
	 */
	public String getHotKey(int modifier, boolean shift, boolean ctrl, boolean alt) {
		return (String)hotKeys.get(getKey(modifier,shift,ctrl,alt));
    }

    /**
     * Only letter key codes use a key with a value, and then the stored entry's value must equal
     * keycode. For other codes no key is built, so only stored entries without a value can match,
     * by comparing getKey strings built from the raw keycode. As a side effect, the letter's
     * shared base entry loses its category and edit bits and takes keycode as its substitute
     * character.
     */
    public boolean isSearchKey(int keycode, boolean shift, boolean ctrl, boolean alt,String type) {
        boolean ok = false;
        if (keycode != 0) {
            VirtualKey vtmp = null;
            if (keycode >= 65 && keycode <= 90) {
                vtmp = letters[keycode - 65];
            }
            if (vtmp != null) {
                vtmp.type = vtmp.type & ~0xff0000;
                vtmp.value = keycode;
            }
            String getkey = getKey((vtmp != null ? vtmp.type : keycode),shift,ctrl, alt);
            VirtualKeySearch vks = new VirtualKeySearch(vtmp,getkey,false,new Integer(keycode).toString(),shift,alt,ctrl);

            Iterator iter = null;
            Vector v = (Vector) searchKeys.get(type);
            if (v != null) { 
                for (iter = v.iterator(); !ok && iter.hasNext();) {
                    VirtualKeySearch check = (VirtualKeySearch) iter.next();
                    // The stored entry is the receiver, so its value decides whether values or
                    // getkey strings are compared.
                    ok = check.equals(vks);
                }
            }            
        }
        return ok;
    }

    /**
     * Returns null when the name has no bindings; otherwise one substitute character per binding,
     * in list order, for example [70] for the default Ctrl+F on "grid".
     */
    public int[] getSearchChars(String searchvalue) {
        int ret[] = null;
        Vector v = (Vector) searchKeys.get(searchvalue);
        if (v != null && v.size() > 0) {
            ret = new int[v.size()];
            for (int i = 0; i < v.size(); i++) {
                VirtualKeySearch vks = (VirtualKeySearch) v.elementAt(i);
                if (vks != null) {
                    ret[i] = vks.getValue();
                }
            }
        }
        return ret;
    }

    public int[] getSearchMasks(String searchvalue) {
        int ret[] = null;
        Vector v = (Vector) searchKeys.get(searchvalue);
        if (v != null && v.size() > 0) {
            ret = new int[v.size()];
            for (int i = 0; i < v.size(); i++) {
                VirtualKeySearch vks = (VirtualKeySearch) v.elementAt(i);
                if (vks != null) {
                    if (vks.isControlDown()) {
                        // The added values equal InputEvent.CTRL_DOWN_MASK (128), ALT_DOWN_MASK
                        // (512) and SHIFT_DOWN_MASK (64), so each element can be tested like an
                        // event's extended modifiers.
                        ret[i] += 128;
                    }
                    if (vks.isAltDown()) {
                        ret[i] += 512;
                    }
                    if (vks.isShiftDown()) {
                        ret[i] += 64;
                    }
                }
            }
        }
        return ret;
    }

	/**
	 * Manual test window: each key typed on the frame shows its mapped code in the label through
	 * toString.
	 */
	public static void main(String[] args) {

		final RemoteVirtualKeyboard vk = new RemoteVirtualKeyboard(null);
		Frame f = new Frame("Test keyboard");
		final Label lab = new Label("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		f.add(lab);

		// Empties the traversal key sets so that Tab and Shift+Tab reach the listener instead of
		// moving focus.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		f.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent event) {
				vk.mapKey(event);
			}

			public void keyTyped(KeyEvent event) {
				int value = vk.mapKey(event);
				lab.setText(vk.toString(value) + ",char='" + event.getKeyChar() + "'");
			}

			public void keyReleased(KeyEvent event) {
			}
		});
		f.pack();
		f.setVisible(true);
	}

	/**
	 * Packs termination category 0x200000 and edit "next" (0x30000) with the configured value, so
	 * a value of 13 gives 0x23000D.
	 */
	public int getAutoTerminated() {
		return 0x230000 | autoterminatedvalue;
	}

	public void setAutoTerminatedValue(int autoterminatedvalue) {
		this.autoterminatedvalue = autoterminatedvalue; 
	}
	
	/**
	 * A key press on a fresh TextField with no modifiers and an undefined char, so only
	 * plain-Enter bindings affect it.
	 */
	private static KeyEvent getEKE() {
		if (ENTER_KEY_EVENT == null) {
			ENTER_KEY_EVENT = new KeyEvent(
				new TextField(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0x0,
				KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED);
		}
		return ENTER_KEY_EVENT;
	}

	/**
	 * gf is dereferenced here directly, so this needs a factory even though mapKey accepts a null
	 * one. Without the property, it maps a plain Enter and checks with the inherited helpers
	 * whether the code is a termination numbered 13.
	 */
	public boolean isPushButtonActivatedByEnter() {
		if (gf.getCsProperty().get("veltera.gui.push_activated_by_enter", false)) {
			return true;
		}
		int code = mapKey(getEKE());
		return isTermination(code) && termination(code) == 13;
	}
}
