package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

public class GIFE implements VelteraCall, VelteraClass {
	private Throwable EXCEPTION_OBJECT;
	private PicX FILLER$973;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private NumericVar CRT_STATUS;
	private File OBJ_FILE;
	private NumericVar WIN_MAIN;
	private NumericVar W_OPEN_FILE_OK;
	private NumericVar VIS_PAGE_1;
	private NumericVar VIS_PAGE_2;
	private NumericVar VIS_PAGE_3;
	private NumericVar VIS_S_MAIN;
	private NumericVar EN_OPEN_SAVE_BOX;
	private NumericVar EN_OPEN_SAVE_BOX2;
	private NumericVar EN_CB_CONV;
	private NumericVar EN_EF_RELRECSIZE;
	private NumericVar EN_CH_ENCRYPT;
	private NumericVar EN_EF_ENCRYPT;
	private PicX W_FILE_PATH;
	private PicX W_XML_DIR;
	private PicX W_XML_FILE_PATH;
	private PicX W_FILE_TYPE;
	private PicX W_OPEN_M;
	private PicX W_OPEN_CONV;
	private NumericVar W_ENCRYPT;
	private PicX W_ENCRYPTION_KEY;
	private NumericVar OPENSAVE_STATUS;
	private PicX W_FL_TITLE;
	private NumericVar W_FL_SIZE;
	private NumericVar W_FL_LINES;
	private NumericVar F;
	private NumericVar FILLER$985;
	private BaseGUIControl S_MAIN;
	private BaseGUIControl S_OPEN;
	private BaseGUIControl CB_FTYPE;
	private BaseGUIControl EF_FPATH;
	private BaseGUIControl EF_XMLPATH;
	private BaseGUIControl CB_OPENM;
	private BaseGUIControl LAB_CONV;
	private BaseGUIControl CB_CONV;
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX $471$ = Factory.getStrLiteral("-dcn");
	static final PicX $469$ = Factory.getStrLiteral("-dcm");
	static final PicX $660$ = Factory.getStrLiteral("mfc");
	static final PicX $661$ = Factory.getStrLiteral("rmc");
	static final PicX $464$ = Factory.getStrLiteral("-dci");
	static final PicX $266$ = Factory.getStrLiteral("-dca (default)");
	static final PicX $479$ = Factory.getStrLiteral("Input");
	static final PicX $673$ = Factory.getStrLiteral("dcic");
	static final PicX $473$ = Factory.getStrLiteral("-dcv");
	static final PicX $657$ = Factory.getStrLiteral("ctreej");
	static final PicX $468$ = Factory.getStrLiteral("-dcii");
	static final PicX $265$ = Factory.getStrLiteral("relative");
	static final PicX $472$ = Factory.getStrLiteral("-dcr");
	static final PicX $264$ = Factory.getStrLiteral("jisam");
	static final PicX $671$ = Factory.getStrLiteral("velteRa Efd files (*.xml)|*.xml");
	static final PicX $655$ = Factory.getStrLiteral("Open File");
	static final PicX $262$ = Factory.getStrLiteral("Graphical Indexed and relative File Editor");
	static final PicX $659$ = Factory.getStrLiteral("fscsc");
	static final PicX $663$ = Factory.getStrLiteral("btrieve");
	static final PicX $352$ = Factory.getFigurativeSpace();
	static final NumericVar $135$ = Factory.getNumLiteral(4099L, 4, 0, false);
	static final PicX $658$ = Factory.getStrLiteral("visionj");
	static final PicX $10$ = Factory.getStrLiteral("Y");
	static final PicX $263$ = Factory.getStrLiteral("GIFE utility");
	static final PicX $470$ = Factory.getStrLiteral("-dcmi");
	static final PicX $478$ = Factory.getStrLiteral("I-O");
	static final PicX $465$ = Factory.getStrLiteral("-dcb");
	static final PicX $467$ = Factory.getStrLiteral("-dcdm");
	static final PicX $466$ = Factory.getStrLiteral("-dcd");
	static final PicX $662$ = Factory.getStrLiteral("vfc");

	private final int OPEN_FILE_WINDOW() throws GotoException
	{
		FILLER$985.set(1L);
		W_OPEN_FILE_OK.setZero();
		// Pending record changes are settled before a new file can be chosen.
		VERIFY_EN_UPDATE();
		Factory.cp($655$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set(66L);
		W_FL_LINES.set(14L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_FTYPE).modifyUsing(this.W_FILE_TYPE,"NO_TABLE").modifyProp("ITEM-TO-ADD",$264$).modifyProp("ITEM-TO-ADD",$657$).modifyProp("ITEM-TO-ADD",$658$).modifyProp("ITEM-TO-ADD",$659$).modifyProp("ITEM-TO-ADD",$660$).modifyProp("ITEM-TO-ADD",$661$).modifyProp("ITEM-TO-ADD",$662$).modifyProp("ITEM-TO-ADD",$663$).modifyProp("ITEM-TO-ADD",$265$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_OPENM).modifyUsing(this.W_OPEN_M,"NO_TABLE").modifyProp("ITEM-TO-ADD",$479$).modifyProp("ITEM-TO-ADD",$478$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_CONV).modifyUsing(this.W_OPEN_CONV,"NO_TABLE").modifyProp("ITEM-TO-ADD",$266$).modifyProp("ITEM-TO-ADD",$465$).modifyProp("ITEM-TO-ADD",$466$).modifyProp("ITEM-TO-ADD",$467$).modifyProp("ITEM-TO-ADD",$464$).modifyProp("ITEM-TO-ADD",$468$).modifyProp("ITEM-TO-ADD",$469$).modifyProp("ITEM-TO-ADD",$470$).modifyProp("ITEM-TO-ADD",$471$).modifyProp("ITEM-TO-ADD",$472$).modifyProp("ITEM-TO-ADD",$473$).endModify();
		// This must follow the combo setup, because it reads the file type back from CB_FTYPE to
		// decide which fields are enabled.
		ABILITATION_P_BOX();
		this.CONTROL_ID.set(1000L);
		// accept the dialog until it is confirmed or left
		while (true) {
			if (null != null) {
				break;
			}
			this.ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,null,this.S_OPEN,true,null,accept,false),true,false);
					// Events whose action is 2 get no response or exception handling before the
					// terminate check.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true));
			} catch (AcceptException e) {
				// The exception is recorded rather than rethrown, so CRT_STATUS alone decides what
				// happens next.
				this.EXCEPTION_OBJECT = e;
			}
			switch (this.CRT_STATUS.toint()) {
			case 13: {
				// A field counts as empty when it is all spaces over its declared width (50 bytes
				// here, 4096 for paths).
				if (Factory.cmp(this.W_FILE_TYPE.getMemory(),0,50,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("File Type is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				if (Factory.cmp(this.W_FILE_PATH.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("File Path is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				// The key is required only when encryption is checked, and it is compared over its
				// 16 bytes.
				if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue && Factory.cmp(this.W_ENCRYPTION_KEY.getMemory(),0,16,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("Encryption Key is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				this.IIO_OPEN();
				// F is nonzero only after a successful open. On failure the dialog stays up, so
				// the user can correct the input.
				if (this.F.tolong() != $6$.theValue.lnUnscValue) {
					this.W_OPEN_FILE_OK.set(1L);
					break;
				}
				continue;
			}
			case 27:
				break;
			case 96: {
				// An event exits the dialog only when EVENT_TYPE is 1; any other event keeps it
				// open.
				if (this.EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					break;
				}
				continue;
			}
			case 301: {
				// All open/save fields are reset before each call so nothing from a previous
				// dialog carries into this one.
				this.OPNSAV_FILENAME.defaultInitialize();
				this.OPNSAV_FLAGS.defaultInitialize();
				this.OPNSAV_DEFAULT_EXT.defaultInitialize();
				this.OPNSAV_TITLE.defaultInitialize();
				this.OPNSAV_FILTERS.defaultInitialize();
				this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
				this.OPNSAV_DEFAULT_DIR.defaultInitialize();
				this.OPNSAV_BASENAME.defaultInitialize();
				// A directory path is used as the starting folder. Otherwise its parent is used,
				// and any exception while setting it leaves the default directory blank.
				this.OBJ_FILE = new File(this.W_FILE_PATH.toString().trim());
				if (this.OBJ_FILE.isDirectory()) {
					this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.toString());
				} else {
					try {
						this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.getParent());
					} catch (Exception e2) {
						this.EXCEPTION_OBJECT = e2;
						this.OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
				}
				try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $42$.byVal(),this.OPENSAVE_DATA.byRef() })).moveTo(this.OPENSAVE_STATUS);
				} catch (CallOverflowException e4) {
					throw new WrapperException(e4);
				}
				// Only a status above zero means a file was chosen; otherwise the current path is
				// kept.
				if (this.OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					// The chosen name fills the first 256 bytes, and the remaining 3840 are
					// space-filled, giving 256 + 3840 = 4096 bytes, the full width of the path
					// field. Without the fill, the tail of a longer earlier path would remain.
					System.arraycopy(this.OPNSAV_FILENAME.getMemory(),0,this.W_FILE_PATH.getMemory(),0,256);
					Factory.spl(this.W_FILE_PATH.getMemory(),256,3840);
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_FPATH).modifyUsing(this.W_FILE_PATH,"NO_TABLE").endModify();
					this.AFT_FPATH();
				}
				continue;
			}
			case 302: {
				this.OPNSAV_FILENAME.defaultInitialize();
				this.OPNSAV_FLAGS.defaultInitialize();
				this.OPNSAV_DEFAULT_EXT.defaultInitialize();
				this.OPNSAV_TITLE.defaultInitialize();
				this.OPNSAV_FILTERS.defaultInitialize();
				this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
				this.OPNSAV_DEFAULT_DIR.defaultInitialize();
				this.OPNSAV_BASENAME.defaultInitialize();
				// This restricts the browse dialog to .xml files.
				Factory.cp($671$.getMemory(),this.OPNSAV_FILTERS.getMemory(),350,512);
				// With no XML path yet, the browse starts from the XML directory if one is set,
				// otherwise from the data file path.
				if (Factory.cmp(this.W_XML_FILE_PATH.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) == 0) {
					if (Factory.cmp(this.W_XML_DIR.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) != 0) {
						System.arraycopy(this.W_XML_DIR.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,4096);
					} else {
						System.arraycopy(this.W_FILE_PATH.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,4096);
					}
				}
				this.OBJ_FILE = new File(this.W_XML_FILE_PATH.toString().trim());
				if (this.OBJ_FILE.isDirectory()) {
					this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.toString());
				} else {
					try {
						this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.getParent());
					} catch (Exception e3) {
						this.EXCEPTION_OBJECT = e3;
						this.OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
				}
				try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $42$.byVal(),this.OPENSAVE_DATA.byRef() })).moveTo(this.OPENSAVE_STATUS);
				} catch (CallOverflowException e4) {
					throw new WrapperException(e4);
				}
				if (this.OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					System.arraycopy(this.OPNSAV_FILENAME.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,256);
					Factory.spl(this.W_XML_FILE_PATH.getMemory(),256,3840);
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_XMLPATH).modifyUsing(this.W_XML_FILE_PATH,"NO_TABLE").endModify();
					// Picking an XML definition enables the conversion combo and its label
					// together.
					this.EN_CB_CONV.set(1L);
					ScrFactory.getGUIEnviroment().modifyControl(this.CB_CONV).modifyEnabled(this.EN_CB_CONV).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.LAB_CONV).modifyEnabled(this.EN_CB_CONV).endModify();
				}
				continue;
			}
			case 303: {
				// Checking encryption enables the key field and sets CONTROL_ID to 1100.
				// Unchecking only disables the key field.
				if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					this.EN_EF_ENCRYPT.set(1L);
					this.CONTROL_ID.set(1100L);
				} else {
					this.EN_EF_ENCRYPT.setZero();
				}
				ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
				continue;
			}
			default: {
				continue;
			}
			}
			// The breaks inside the switch only leave the switch, so this break is what ends the
			// dialog loop. Every "continue" keeps the dialog open instead.
			break;
		}
		// This is reached on every exit from the loop, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

	private final int CLEAN_GIFE_WINDOW() throws GotoException
	{
		// The main window goes back to its default title with the main screen and all three pages
		// hidden.
		ScrFactory.getGUIEnviroment().modifyWindow(this.WIN_MAIN).modifyTitle($262$).endModify();
		this.VIS_S_MAIN.setZero();
		this.VIS_PAGE_1.setZero();
		this.VIS_PAGE_2.setZero();
		this.VIS_PAGE_3.setZero();
		ScrFactory.getGUIEnviroment().display(this.S_MAIN).endDisplay();
		return 0;
	}

	private final int EV_CBFTYPE() throws GotoException
	{
		// Only event type 4099 re-evaluates which fields are enabled.
		if (this.EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			this.ABILITATION_P_BOX();
		}
		return 0;
	}

	private final int ABILITATION_P_BOX() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(this.CB_FTYPE).getUsing(this.W_FILE_TYPE,"NO_TABLE").endInquire();
		// The file type is lowercased first, so matching ignores case. Only "relative" enables the
		// record size field.
		if (Functions.lowerCase(this.W_FILE_TYPE).compareTo($265$) == 0) {
			this.EN_EF_RELRECSIZE.set(1L);
		} else {
			this.EN_EF_RELRECSIZE.setZero();
		}
		// Encryption applies only to jisam files. For any other type, both the checkbox and the
		// key field are disabled.
		if (Functions.lowerCase(this.W_FILE_TYPE).compareTo($264$) == 0) {
			this.EN_CH_ENCRYPT.set(1L);
			if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				this.EN_EF_ENCRYPT.set(1L);
			} else {
				this.EN_EF_ENCRYPT.setZero();
			}
		} else {
			this.EN_CH_ENCRYPT.setZero();
			this.EN_EF_ENCRYPT.setZero();
		}
		// The first open/save box is enabled only when FILLER$973 is not "Y" and the file type
		// matches none of the three excluded names.
		if (this.FILLER$973.compareTo($10$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($672$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($673$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($674$) != 0) {
			this.EN_OPEN_SAVE_BOX.set(1L);
		} else {
			this.EN_OPEN_SAVE_BOX.setZero();
		}
		// The second box depends only on FILLER$973.
		if (this.FILLER$973.compareTo($10$) == 0) {
			this.EN_OPEN_SAVE_BOX2.setZero();
		} else {
			this.EN_OPEN_SAVE_BOX2.set(1L);
		}
		ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
		return 0;
	}

	private final int VERIFY_EN_UPDATE() throws GotoException
	{
		// W_VERIFY_EN_UPDATE stays set while the save prompt is handled and is cleared afterwards.
		if (this.EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			this.W_VERIFY_EN_UPDATE.set(1L);
			// When CONTROL_ID equals $314$, the cell color is set before the prompt and removed
			// after it.
			if (this.CONTROL_ID.tolong() == $314$.theValue.lnUnscValue) {
				this.GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox().setText("Record data is changed, do you want to save?").setTitle($263$).setType($42$).setAcceptTimeout(null).isCp(false).show(this.MB_GIVING);
			if (this.CONTROL_ID.tolong() == $314$.theValue.lnUnscValue) {
				this.GD_UNSET_CELL_COLOR();
				this.W_NO_CURS.setZero();
			}
			// Answer 1 saves the record. Any other answer reloads the grid, discards the changes
			// and restores the button states.
			if (this.MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				this.UPDATE_REC();
			} else {
				this.RESET_AND_LOAD_GRID();
				this.EN_UPDATE.setZero();
				if (this.EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					this.EN_NOT_READ_ONLY.set(1L);
					this.ABILITATION_BUTTON();
				} else {
					this.ABILITATION_BUTTON_UPDATE();
				}
			}
			this.W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}
}
