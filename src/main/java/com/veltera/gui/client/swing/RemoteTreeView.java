/*
 * Connects a Swing tree, or a tree table when the table-view style bit is set before initialize,
 * to a remote program that drives it through numeric property codes and receives user actions as
 * queued RemoteRecordAccept events. setProp and getProp work through a cursor: the current item is
 * chosen by setElementAt or code 127, and the pending parent (code 172) and placement (code 173)
 * are used by the next insert (code 129). Nodes are kept in treeViewNodes under ids supplied
 * through srvcounter. User expansions, collapses and selection changes are vetoed or reported as
 * request events; handleResponse then carries out the confirmed change and sends a follow-up
 * event. intPushEvent and the pushEventEnabled gate hold back further gated requests until a
 * response reopens the gate. Styles, colors and column settings are kept in fields so they can
 * arrive before initialize, which builds the components and applies them.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.CobolFocusEvent;
import com.veltera.gui.ColorCmp;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.VelteraLayout;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.LocalImage;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.MatteBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Acts both as TreeViewListener (editing, selection, sorting callbacks) and as
 * TreeWillExpandListener, so every expansion or collapse of the tree passes through treeWillExpand
 * or treeWillCollapse before it happens.
 */
public class RemoteTreeView extends RemoteBaseGUIControl implements TreeViewListener, TreeWillExpandListener {

    /**
     * Values accepted by setSelectionMode: 2 maps to contiguous tree selection, 4 to discontiguous
     * selection, and any other value to single selection.
     */
    public static final int SINGLE_SELECTION = 1;
    public static final int SINGLE_INTERVAL_SELECTION = 2;
    public static final int MULTIPLE_INTERVAL_SELECTION = 4;
    
    /**
     * Hidden root, since initialize calls setRootVisible(false); its children are the top-level
     * items, setItem maps id 0 to it, and getProp 172 reports parent 0 for its children.
     */
    private TreeViewRootNode root = new TreeViewRootNode();
    /**
     * Model whose mass-update level is set by code 142; the filter listener and code 80 reload
     * only while getMassUpdate() is 0.
     */
    private MassUpdateTreeModel treeModel = new MassUpdateTreeModel(root);
    /**
     * Set by setItem(-1) in table view so that code 128 writes column headings instead of item
     * text.
     */
    private boolean modifyHeader;
    /**
     * Cursor that most per-item codes read and write; null when no item is chosen or setItem got
     * an unknown id, in which case those codes reply "0" or an empty string.
     */
    private TreeViewNode item;
    /**
     * 1-based column from setElementAt or code 251; 0 addresses the first column for reads and
     * every column for text writes (code 128).
     */
    private int itemColumn;
    /**
     * Parent for the next insert by code 129; null is replaced by root at insert time, and the
     * value is kept for later inserts until code 172 or 190 changes it.
     */
    private TreeViewNode parent;
    private PicobolTreeView treeView;
    private PicobolTreeTableView treeTableView;
    /**
     * Insert position for code 129, parsed as a long by code 173 so it can hold the two marker
     * values described at the insert.
     */
    private long placement = 0;
    /**
     * Every node created by code 129, keyed by its id; codes 130, 131 and 190 remove entries, and
     * all lookups by id from the remote side go through this map.
     */
    private Hashtable<Integer, TreeViewNode> treeViewNodes = new Hashtable<Integer, TreeViewNode>();
    /**
     * Id given to the next node created by code 129; the two-value setProp form sets it, and code
     * 190 resets it to 1.
     */
    private int srvcounter = 1;
    private Image image;
    /**
     * Last value passed to setValue, replayed at the end of initialize so a selection requested
     * before the components exist is applied once they do.
     */
    private String valueStr = "";
    
    /* Styles */
    private boolean style3D;
    /**
     * Boxed is on by default, so intSetBorder draws a line border unless the 3D or no-box style
     * takes precedence.
     */
    private boolean styleBoxed = true;
    private boolean styleNoBox;
    private boolean styleLines;
    private boolean styleButtons;
    private boolean styleShowSelAlways;
    private boolean styleLinesAtRoot;
    /**
     * Read by initialize to decide whether a PicobolTreeTableView is built; changing it afterwards
     * does not swap the component.
     */
    private boolean styleTableView;
    private boolean styleSortableColumns;
    private boolean styleReorderingColumns;
    private boolean styleAdjustableColumns;
    private boolean styleColumnHeadings;
    private boolean styleCenterHeadings;
    private boolean styleTiledHeadings;
    private boolean styleFlat;
    
    /**
     * Selection as last reported to the remote side, sorted by id when it has more than one path;
     * used to restore the selection after focus changes, inserts and re-expansion, and to find the
     * node for key and edit events.
     */
    private TreePath[] lastSelectedPaths;
    /**
     * Kept so that a 16393 response with status 4 can copy the editor's text into the node.
     */
    private TreeViewEvent lastEditEvent;
    /**
     * Set just before code selects a path, so the next selection callback reports change cause 0
     * and pushes its event without the gate; each callback clears it.
     */
    private boolean isProgramEvt;
    /**
     * Set by handleResponse before it expands or collapses a node itself, so the will-expand or
     * will-collapse callback this triggers passes once without a veto or a new request.
     */
    private boolean notifyExpDisabled;
    /**
     * Gate read by intPushEvent: a gated push closes it and handleResponse opens it again;
     * synchronized access goes through setPushEventEnabled.
     */
    private boolean pushEventEnabled = true;
    /**
     * Current scroll offsets, updated by the scroll bar listeners in initialize and subtracted in
     * getReferencedPopupLocation.
     */
    private int xPos, yPos;
    /**
     * doexpand queues paths (from code 80) to scroll to when a 16414 response arrives;
     * dowillexpand holds paths whose expand request is still unanswered, so a second will-expand
     * on them is let through instead of vetoed.
     */
    private Vector doexpand, dowillexpand;
    private Color borderColor;
    private ColorCmp borderColorCmp;
    /**
     * -1 when the border color came as RGB, otherwise the palette index; getProp 325 returns the
     * index when it is 0 or more and the ColorCmp value otherwise. The heading and end color index
     * fields follow the same rule.
     */
    private int borderColorIdx;
    private LocalFontCmp headingFont;
    private int headingColor;
    private Color headingBackColor;
    private ColorCmp headingBackColorCmp;
    private int headingBackColorIdx;
    private Color endColor;
    private ColorCmp endColorCmp;
    private int endColorIdx;
    private Color headingForeColor;
    private ColorCmp headingForeColorCmp;
    private int headingForeColorIdx;
    /**
     * Combined selection color from code 383; when set, initialize uses it instead of the separate
     * selection background and foreground values.
     */
    private Integer selectionColor;
    private Integer selectionBackgroundColor;
    private Integer selectionForegroundColor;
    private boolean selectionBackgroundRgb;
    private boolean selectionForegroundRgb;
    /**
     * Ascending, duplicate-free 1-based positions where buildTokens cuts a record into column
     * texts; filled by code 63.
     */
    private Vector<Integer> dataColumns = new Vector<Integer>();
    /**
     * Ascending, duplicate-free display columns from code 67; its size plus one fixes how many
     * tokens buildTokens returns.
     */
    private Vector<Integer> displayColumns = new Vector<Integer>();
    /**
     * Entries from TreeTableView.getSortType: element 0 is the sort type and a non-zero element 1
     * marks the column as sortable; kept in the order code 361 appends them.
     */
    private Vector<int[]> sortTypes = new Vector<int[]>();
    /**
     * One alignment string per column, in the order code 2 appends them; a blank value clears the
     * list.
     */
    private Vector<String> alignments = new Vector<String>();
    private int virtualWidth;
    /**
     * When true, resizing the scroll pane scales the table columns by the new width divided by the
     * layout's original width.
     */
    private boolean lmOnColumns = true;
    /**
     * Bit 1 turns on the heading popup menu; bit 2 forces the vertical scroll bar and puts the
     * corner button in the upper-right corner (see setHeadingMenuPopup).
     */
    private int headingMenuPopup;
    private JButton cornerButton;
    private int selectionMode;
    /**
     * Raw value from code 393: -1, 0 or 1, mapped by setSearchPanelVisibility to NEVER, ON_DEMAND
     * and ALWAYS.
     */
    private int searchPanelVisibility;
    /**
     * Shared with the PicobolTreeView and, for a plain tree, the TreeViewPanel, so gradient codes
     * take effect in both.
     */
    private GradientManager gradientMgr = new GradientManager();
    
	/**
	 * Only the model side exists after construction; initialize builds the Swing components. The
	 * root image width of 16 is what getProp 20 reports while no item is chosen.
	 */
	public RemoteTreeView(GuiFactoryImpl factory) {
        super(factory);

        root.setImgWidth(16);
        doexpand = new Vector();
        dowillexpand = new Vector();
    }

	@Override
	public void displayProp() {
	}

	@Override
	public float getDefaultWidth() {
		return 12f;
	}

	@Override
	public float getDefaultHeight() {
		return 5f;
	}

	/**
	 * Converts a size in character cells to pixels with the control font; e.g. the default height
	 * of 5 with a 14-pixel font height gives 70 pixels, truncated toward zero.
	 */
	public int getGUIControlHeight(float rata) {
        return (int) (font.getHeight() * rata);
    }

	public int getGUIControlWidth(float rata) {
        return (int) (font.getWidth() * rata);
    }

	/**
	 * Returns the state for a numeric code as a string; before initialize every code yields an
	 * empty string, unknown codes go to the superclass, and per-item codes give "0" or "" when no
	 * item is current.
	 */
	public String getProp(int what) {
        String ret = "";

        if (guiComponent != null) {
	        switch (what) {
	        case 20:
	            // With no current item the root's image width is reported.
	            ret = String.valueOf(item != null ? item.getImgWidth() : root.getImgWidth());
	            break;
	        case 12:
	            if (item != null) {
	                ret = String.valueOf(item.getImgNumber());
	            } else {
	                ret = "0";
	            }
	            break;
	        case 172:
	            if (item != null) {
	                // Top-level items report parent 0 because their parent is the hidden root,
	                // which has no id in treeViewNodes.
	                ret = String.valueOf(item.getParent() != root ? ((TreeViewNode) item.getParent()).getId() : 0);
	            } else {
	                ret = "0";
	            }
	            break;
	        case 288:
				// A selection foreground given as a palette index is returned unchanged; an RGB
				// one, or none, is derived from the tree's current selection foreground and mapped
				// through the remote palette to an RGB integer.
				if (!selectionForegroundRgb && selectionForegroundColor != null) {
	            	ret = selectionForegroundColor.toString();
	            } else {
	                if (treeView.getSelectionForeground() != null) {
		            	ColorCmp cc = new ColorCmp(true);
		            	cc.setForeRGB(treeView.getSelectionForeground().getRGB());
		                Color c = gf.getRemotePalette().getDefaultColor(
                            ColorCmp.getRealColor(cc.getForeground(),false));
	                    ret = Integer.toString(c != null ? c.getRGB() : 0);
	            	} else {
	                    ret = "0";
	            	}
	            }
	            break;
	        case 287:
	            // Same derivation as code 288, for the selection background.
	            if (!selectionBackgroundRgb && selectionBackgroundColor != null) {
	                ret =selectionBackgroundColor.toString();
	            } else {
	                if (treeView.getSelectionBackground() != null) {
		            	ColorCmp cc = new ColorCmp(true);
		            	cc.setBackRGB(treeView.getSelectionBackground().getRGB());
		                Color c = gf.getRemotePalette().getDefaultColor(
		                        ColorCmp.getRealColor(cc.getBackground(),false));
	                    ret = Integer.toString(c != null ? c.getRGB() : 0);
	            	} else {
	                    ret = "0";
	            	}
	            }
	            break;
            case 383:
                ret = selectionColor != null ? selectionColor.toString() : "0";
                break;
	        case 128:
	            // Text of the column picked by getDataColIdx, so in table view itemColumn chooses
	            // the column.
	            ret = item != null ? item.getText(getDataColIdx()) : "";
	            break;
	        case 127:
	            ret = item != null ? String.valueOf(item.getId()) : "0";
	            break;
            case 396:
                StringBuffer buf = new StringBuffer();
                // Ids of all selected nodes separated by single spaces, in ascending id order
                // because multipleSelectionChanged sorts them; e.g. a selection of nodes 7 and 3
                // gives "3 7", and no selection gives an empty string.
                if (lastSelectedPaths != null && lastSelectedPaths.length > 0) {
                    for (int i = 0; i < lastSelectedPaths.length; i++) {
                        if (i > 0) {
                            buf.append(' ');
                        }
                        buf.append(((TreeViewNode) lastSelectedPaths[i].getLastPathComponent()).getId());
                    }
                }
                ret = buf.toString();
                break;
	        case 325:
	            // Palette index when one was set, otherwise the ColorCmp value built from the RGB;
	            // "0" when no border color was ever set.
	            ret = borderColorCmp != null ? Integer.toString(
	                    borderColorIdx >= 0 ? borderColorIdx : borderColorCmp.getForeground()) : "0";
	            break;
	        case 107:
	            ret = headingBackColorCmp != null ? Integer.toString(
	                    headingBackColorIdx >= 0 ? headingBackColorIdx : headingBackColorCmp.getBackground()) : "0";
	            break;
	        case 109:
	            ret = "" + headingColor;
	            break;
	        case 310:
                ret = lmOnColumns ? "1" : "0";
	            break;
	        case 78:
	            ret = endColorCmp != null ? Integer.toString(
	                    endColorIdx >= 0 ? endColorIdx : endColorCmp.getBackground()) : "0";
	            break;
	        case 113:
	            ret = headingForeColorCmp != null ? Integer.toString(
	                    headingForeColorIdx >= 0 ? headingForeColorIdx : headingForeColorCmp.getForeground()) : "0";
	            break;
	        case 298:
	            ret = item != null ? item.getHint() : "";
	            break;
            case 293:
                ret = String.valueOf(headingMenuPopup);
                break;
            case 329:
                ret = String.valueOf(selectionMode);
                break;
            case 2076:
                ret = gradientMgr.getColor1AsString();
                break;
            case 2078:
                ret = gradientMgr.getColor2AsString();
                break;
            case 2075:
                ret = "" + gradientMgr.getOrientation();
                break;
            case 245:
                ret = virtualWidth + "";
                break;
            case 106:
                ret = item != null ? String.valueOf(item.getHasChildren()) : "0";
                break;
            case 369:
                ret = item != null ? Integer.toString(item.getColor()) : "0";
                break;
            case 372:
                ret = item != null ? Integer.toString(item.getForegroundColor()) : "0";
                break;
            case 370:
                ret = item != null ? Integer.toString(item.getBackgroundColor()) : "0";
                break;
	        default:
	            ret = super.getProp(what);
	        }
        }
        return ret;
    }

	/**
	 * Only code 115 is served: the raw hidden data of the current item's data column, or null when
	 * there is no item or the code differs.
	 */
	public Object getPropObject(int what) {
		Object ret = null;
		switch (what) {
        case 115:
            ret = item != null ? item.getHiddenData(getDataColIdx()) : null;
            break;
        }
		return ret;
	}
	
    /**
     * Maps the 1-based itemColumn to a 0-based data index in table view; e.g. itemColumn 3 gives
     * 2, while itemColumn 0 or a plain tree gives 0.
     */
    private int getDataColIdx() {
        return styleTableView && itemColumn > 0 ? itemColumn - 1 : 0;
    }

    public String getTitle() {
		return null;
	}

	/**
	 * Id of the first selected node, which after sorting is the smallest selected id; empty when
	 * nothing is selected.
	 */
	public String getValue() {
		TreeViewNode node = lastSelectedPaths != null && lastSelectedPaths.length > 0
		? (TreeViewNode)lastSelectedPaths[0].getLastPathComponent() : null;
		return node != null ? node.getId() + "" : "";
	}

	/**
	 * Arrow keys at the edges of the tree become leave-forward or leave-backward events, paging
	 * keys are swallowed, and search keys move focus to the search field; only Enter, Escape
	 * outside editing and other unhandled keys reach the superclass.
	 */
	public void keyPressed(KeyEvent evt) {
        int keyCode = evt.getKeyCode();
        boolean isEditing = treeView.isEditing();

        switch (keyCode) {
        case KeyEvent.VK_DOWN:
            // Down on the last row leaves the control forward; outNext reads lastSelectedPaths[0],
            // so a selection must be recorded.
            if (!isEditing && lastSelectedPaths != null
                && treeView.getLeadSelectionRow() == treeView.getRowCount() - 1) {
                outNext();
            }
            return;
        case KeyEvent.VK_UP:
            // Up on row 0 leaves the control backward.
            if (!isEditing && treeView.getLeadSelectionRow() == 0) {
                outPrevious();
            }
            return;
        case KeyEvent.VK_LEFT:
            TreePath selPath = treeView.getSelectionPath();
            // Left on a collapsed top-level node (path count 2: hidden root plus node) leaves the
            // control backward.
            if (!isEditing && selPath != null && selPath.getPathCount() == 2
                && !((TreeViewNode) selPath.getLastPathComponent()).isExpanded()) {
                outPrevious();
            }
            return;
        case KeyEvent.VK_RIGHT:
            selPath = treeView.getSelectionPath();
            // Right on a leaf leaves the control forward; rightArrowPressedOnLeaf also routes
            // here.
            if (!isEditing && selPath != null && ((TreeViewNode) selPath.getLastPathComponent()).isLeaf()) {
                outNext();
            }
            return;
        case KeyEvent.VK_ENTER:
        case KeyEvent.VK_ESCAPE:
            // While editing, Enter and Escape belong to the cell editor and are not passed on.
            if (isEditing) {
                return;
            }
            break;
        case KeyEvent.VK_PAGE_DOWN:
        case KeyEvent.VK_PAGE_UP:
            return;
        default:
            // A search key only moves focus into the search field when the panel is already shown;
            // either way the key goes no further.
            if (TreeViewPanel.SearchPanelVisibility.isSearchKey(evt,
                    ((TreeViewPanel) guiComponent).getSearchPanelVisibility(), gf)) {
                TreeViewPanel guiComponent = ((TreeViewPanel) this.guiComponent);
                if (guiComponent.isSearchPanelVisible()) {
                    guiComponent.getSearchText().requestFocus();
                }
                return;
            }
        }
		super.keyPressed(evt);
	}

	/**
	 * Builds the components once; a second call returns at once because guiComponent is already
	 * set. Settings stored by earlier setProp and setStyle calls are applied here, so most of them
	 * may arrive before or after initialize, but the table-view bit must come first because it
	 * chooses which component is built.
	 */
	@Override
	public void initialize() {
		if (guiComponent != null) {
		    return;
		}
        treeView = new PicobolTreeView(treeModel, gradientMgr);
        if (name != null) {
            treeView.setName(name);
        }
        treeView.setRootVisible(false);
        
        TreeViewPanel treeViewPanel;
        ScrollPane sp;
        // The tree table wraps the same tree and model, so node handling and selection below still
        // go through treeView.
        if (styleTableView) {
            treeTableView = new PicobolTreeTableView(treeView, treeModel);
            treeViewPanel = new TreeViewPanel(treeTableView, null, gf, true);
            sp = treeViewPanel.getScrollPane();
            sp.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    // Scales columns by the width ratio, e.g. a 600-pixel pane against an original
                    // 400 gives a delta of 1.5; when the width equals the original nothing is
                    // changed.
                    if (lmOnColumns) {
                        Container c = sp.getParent();
                        if (c != null && c.getLayout() instanceof VelteraLayout) {
                            VelteraLayout.LayoutData ld = ((VelteraLayout) c.getLayout()).getLayoutData(sp);
                            int width = sp.getSize().width;
                            float delta = (float) width / (float) ld.getOrigBounds().width;
                            if (width != ld.getOrigBounds().width) {
                                treeTableView.setResizeWidthDelta(delta); 
                            }
                        }

                    }
                }
            });
            // The corner button shows the heading popup aligned to the right edge of the scroll
            // pane, less its insets, at the top of the viewport.
            cornerButton = new JButton(new GridColumnControlIcon());
            cornerButton.addActionListener((ActionEvent e) -> {
                JPopupMenu popup = treeTableView.getHeaderPopup();
                Dimension d = popup.getPreferredSize();
                popup.show(sp, 
                    sp.getSize().width - d.width - sp.getInsets().right - sp.getInsets().left,
                    sp.getViewport().getLocation().y);
            });
        } else {
            treeViewPanel = new TreeViewPanel(treeView, this.gradientMgr, gf, true);
            sp = treeViewPanel.getScrollPane();
        }
        // The panel is registered first because setSearchPanelVisibility only acts when
        // guiComponent is set.
        setComponent(treeViewPanel);
        setSearchPanelVisibility(searchPanelVisibility);
        treeViewPanel.addPropertyChangeListener((PropertyChangeEvent evt) -> {
            // A filter change clears both the tree selection and lastSelectedPaths, passes the
            // filter to the root, and reloads the model.
            if ("filterText".equals(evt.getPropertyName())) {
                treeView.clearSelection();
                lastSelectedPaths = null;
                String filterStr = (String) evt.getNewValue();
                root.setFilterString(filterStr);
                treeModel.reload();
                // Outside a mass update and with a non-empty filter, each node with children that
                // is still collapsed gets the same expand request that treeWillExpand sends
                // (16413, data 2), so the expansion goes through the remote side's confirmation in
                // handleResponse.
                if (treeModel.getMassUpdate() == 0) {
                    if (filterStr != null && filterStr.length() > 0) {
                        //Espando solo gli item non ancora espansi prima del filtraggio
                        ArrayList<TreeViewNode> nodes = new ArrayList<TreeViewNode>();
                        getNotExpandedNodes(root, nodes);
                        for (TreeViewNode node : nodes) {
                            RemoteRecordAccept rra = new RemoteRecordAccept(7,
                                0, 16413, (short) 2,
                                node.getId(), false, false, true);
                            CobolEventCouple cec = new CobolEventCouple(this, rra);
                            pushEvent(cec);
                        }
                    }
                }
            }
        });
        // Scroll offsets are tracked here for getReferencedPopupLocation.
        sp.getHorizontalScrollBar().addAdjustmentListener((AdjustmentEvent e) -> {
            xPos = e.getValue();  
        });
        sp.getVerticalScrollBar().addAdjustmentListener((AdjustmentEvent e) -> {
            yPos = e.getValue();  
        });

        // Table settings are applied after intInitialize; setHeadingMenuPopup reads the panel
        // through guiComponent, which setComponent set above.
        super.intInitialize();
	    if (styleTableView) {
            setupColumns();
            treeTableView.setColumnHeadings(styleColumnHeadings);
            treeTableView.setCenterHeadings(styleCenterHeadings);
            treeTableView.setTiledHeadings(styleTiledHeadings);
            treeTableView.setReorderingColumns(styleReorderingColumns);
            treeTableView.setAdjustableColumns(styleAdjustableColumns);
            treeTableView.setVirtualWidth(virtualWidth);
            treeTableView.setHeadingBackground(headingBackColor);
            treeTableView.setHeadingForeground(headingForeColor);
            treeTableView.setSortableColumns(styleSortableColumns);
            if (endColor != null) {
                sp.getViewport().setBackground(endColor);
            }
            setHeadingMenuPopup();
            if (headingFont != null) {
                treeTableView.setHeadingFont(headingFont.getFont());
            }
	    }

	    // The combined selection color takes precedence; the separate background and foreground
	    // values apply only when it is unset, and each of them is converted according to its RGB
	    // flag.
	    if (selectionColor != null) {
            Color[] colorPair = getColors(selectionColor);
            treeView.setSelectionBackground(colorPair[0]);
            treeView.setSelectionForeground(colorPair[1]);
            if (styleTableView) {
                treeTableView.setSelectionBackground(colorPair[0]);
                treeTableView.setSelectionForeground(colorPair[1]);
            }
        } else {
            if (selectionBackgroundColor != null) {
                Color back = getBackgroundColor(selectionBackgroundColor, selectionBackgroundRgb);
                treeView.setSelectionBackground(back);
                if (styleTableView) {
                    treeTableView.setSelectionBackground(back);
                }
            }
            if (selectionForegroundColor != null) {
                Color fore = getForegroundColor(selectionForegroundColor, selectionForegroundRgb);
                treeView.setSelectionForeground(fore);
                if (styleTableView) {
                    treeTableView.setSelectionForeground(fore);
                }
            }
        }

	    // Applied again now that the tree table exists, so a table view is limited to single
	    // selection.
	    setSelectionMode(selectionMode);
        // Mouse listeners go on the component the user sees: the tree table when present,
        // otherwise the tree.
        JComponent jc = treeTableView != null ? treeTableView : treeView;
        jc.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                //Seleziono l'item con il tasto destro
                TreePath path = null;
                if (treeView.isEnabled()) {
                    // In the tree table a press selects its row with change cause 1, except a
                    // non-right-button press on the expand handle in column 0, which leaves the
                    // selection to the expansion handling.
                    if (treeTableView != null) {
                        int row = treeTableView.rowAtPoint(evt.getPoint());
                        int col = treeTableView.columnAtPoint(evt.getPoint());
                        path = treeView.getPathForRow(row);
                        if (!treeView.isLocationInExpandControl(path, evt.getX(), evt.getY())
                            || col > 0 || evt.getButton() == MouseEvent.BUTTON3) {
                            //In TreeTable deseleziono solo se non sono nel riquadro dell'expand handle
                            //Il tasto destro seleziona anche l'expand handle.
                            treeView.setChangeSelectionCause((short) 1);
                        } else {
                            path = null;
                        }
                    } else {
                        // In a plain tree only a right-click selects here.
                        if (evt.getButton() == MouseEvent.BUTTON3) {
                            path = treeView.getPathForLocation(evt.getX(), evt.getY());
                        }
                    }
                }
                if (path != null) {
                    treeView.setSelectionPaths(new TreePath[] {path}, true);
                }
            }
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (treeView.isEnabled() && evt.getClickCount() == 2) {
                    TreePath path = null;
                    if (treeTableView != null) {
                        int row = treeTableView.rowAtPoint(evt.getPoint());
                        path = treeView.getPathForRow(row);
                    } else {
                        path = treeView.getPathForLocation(evt.getX(), evt.getY());
                    }
                    if (path != null) {
                        TreeViewNode node = (TreeViewNode) path.getLastPathComponent();
                        // A double click sends event 16428 only for a node with no loaded children
                        // and a has-children flag of 0.
                        if (node.getChildCount() == 0 && node.getHasChildren() == 0) {
                            RemoteRecordAccept rra = new RemoteRecordAccept(7,
                                    0, 16428, (short) 0,
                                    node.getId(), false, false, true);
                            CobolEventCouple cec = new CobolEventCouple(RemoteTreeView.this, rra);
                            pushEvent(cec);
                        }
                    }
                }
            }
        });
        jc.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // Without the show-selection-always style the selection is visible only while
                // focused: restored from lastSelectedPaths on focus gain and cleared on focus
                // loss, except while editing.
                if (!styleShowSelAlways && !treeView.isEditing()) {
                    if (lastSelectedPaths != null) {
                        treeView.selectPaths(lastSelectedPaths);
                    }
                }
            }
            @Override
            public void focusLost(FocusEvent e) {
                if (!styleShowSelAlways && !treeView.isEditing()) {
                    treeView.clearSelection();
                }
            }
        });
        // Listeners are attached once the components exist; the style setters that follow push the
        // stored flags into the tree.
        treeView.setEditable(true);
        treeView.addKeyListener(this);
        treeView.addTreeWillExpandListener(this);
        treeView.addTreeViewListener(this);
        setStyleButtons(styleButtons);
        setStyleFlat(styleFlat);
        intSetBorder();
        setStyleLines(styleLines);
        setStyleLinesAtRoot(styleLinesAtRoot);
        setStyleShowSelAlways(styleShowSelAlways);
        // Replays the last setValue call made before initialize.
        if (valueStr != null) {
            setValue(valueStr);
        }
	}
	
	/**
	 * Collects the nodes that have children and are not expanded, the root excluded
	 */
	private void getNotExpandedNodes(TreeViewNode node, List<TreeViewNode> list) {
        // Descends into every child, expanded or not, so collapsed nodes nested under collapsed
        // nodes are collected too; nodes without children stop the recursion.
        int childrenCnt = node.getChildCount();
        if (childrenCnt > 0) {
            if (!(node instanceof TreeViewRootNode)) {
                TreePath tp = new TreePath(node.getPath());
                if (!treeView.isExpanded(tp)) {
                    list.add(node);
                }
            }
            for (int i = 0; i < childrenCnt; i++) {
                TreeViewNode child = (TreeViewNode) node.getChildAt(i);
                getNotExpandedNodes(child, list);
            }
        }
	}

    /**
     * Needs guiComponent and treeTableView; callers only invoke it in table view after initialize.
     */
    private void setHeadingMenuPopup() {
        treeTableView.setHeadingMenuPopup((headingMenuPopup & 1) == 1);
        JScrollPane sp = ((TreeViewPanel) guiComponent).getScrollPane();
        if ((headingMenuPopup & 2) == 2) {
            sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sp.setCorner(JScrollPane.UPPER_RIGHT_CORNER, cornerButton);
        } else {
            sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            sp.setCorner(JScrollPane.UPPER_RIGHT_CORNER, null);
        }
    }

	/**
	 * In table view the tree table takes focus before the superclass handles the press.
	 */
	@Override
	public void mousePressed(MouseEvent me) {
        if (treeTableView != null) {
            treeTableView.requestFocus();
        }
	    super.mousePressed(me);
	}

	/**
	 * Copies displayColumns and sortTypes into arrays for the tree table; types and doSort are
	 * parallel arrays in the order code 361 appended the sort types, then alignments are re-sent
	 * too.
	 */
	private void setupColumns() {
        int[] colsArr = new int[displayColumns.size()];
        int[] types = new int[sortTypes.size()];
        boolean[] doSort = new boolean[sortTypes.size()];
        int i = 0;
        for (Integer col : displayColumns) {
            colsArr[i++] = col;
        }
        i = 0;
        for (int[] colType : sortTypes) {
            types[i] = colType[0];
            doSort[i++] = colType[1] != 0;
        }
        treeTableView.setDisplayColumns(colsArr, types, doSort);
        setAlignments();
    }
    
    /**
     * Same split as setupColumns, used when only the sort types change after initialize.
     */
    private void setSortTypes() {
        int[] types = new int[sortTypes.size()];
        boolean[] doSort = new boolean[sortTypes.size()];
        int i = 0;
        for (int[] colType : sortTypes) {
            types[i] = colType[0];
            doSort[i++] = colType[1] != 0;
        }
        treeTableView.setSortTypes(types, doSort);
    }

    private void setAlignments() {
        treeTableView.setAlignments(alignments.toArray(new String[alignments.size()]));
    }

    @Override
    public void focusGained(CobolFocusEvent evt) {
        super.focusGained(evt);
        //La tree view può avere il fuoco solo quando un elemento è selezionato
        //Se e' la prima volta che la tree view prende il fuoco imposto come
        //elemento selezionato il primo elemento della tree
        if (lastSelectedPaths == null && treeView.getSelectingPaths() == null 
                        && root.getChildCount() > 0) {
            // isProgramEvt makes the selection callback this triggers report change cause 0, so it
            // is pushed without the gate.
            TreeViewNode child = (TreeViewNode) root.getChildAt(0);
            lastSelectedPaths = new TreePath[] { new TreePath(child.getPath()) };
            isProgramEvt = true;
            treeView.setSelectionPaths(lastSelectedPaths);
        }
    }

    protected void intFocusGained(boolean first) {
    }

	public boolean isSelfAct() {
	    return false;
	}

	public void setBorder(boolean enable) {
	    // Per il tree view il bordo lo gestisce lui
	}

	/**
	 * Chooses an item with column 0.
	 */
	public void setElementAt(int ind) {
        setElementAt(new int[] {ind, 0});
    }

	/**
	 * ind[0] is an item id as handled by setItem and ind[1] the 1-based column, 0 when missing; a
	 * null or empty array leaves the cursor unchanged.
	 */
	public void setElementAt(int[] ind) {
	    if (ind != null && ind.length > 0) {
	        setItem(ind[0]);
	        if (ind.length > 1) {
	            itemColumn = ind[1];
	        } else {
	            itemColumn = 0;
	        }
	    }
	}

    /**
     * -1 clears the item and, in table view, directs later text writes to the headings; 0 selects
     * the hidden root; any other id is looked up, leaving item null when it is unknown.
     */
    private void setItem(int id) {
        if (id == -1) {
            modifyHeader = styleTableView;
            item = null;
        } else if (id == 0) {
            modifyHeader = false;
            item = root;
        } else {
            modifyHeader = false;
            item = treeViewNodes.get(id);
        }
    }
    
	/**
	 * Swaps the image set on the root; the row height grows to the image height but never shrinks,
	 * and every node is re-rendered only when the image object actually changed.
	 */
	public void setImage(int nMaxWidth, int nMaxHeight, int nImage, int nLine) {
        Image old;
	    Rectangle r = getBounds();
	    int xold, yold;

	    xold = r.width;
	    yold = r.height;
        old = image;
	    image = getLocalImage(nImage);

	    root.setImage(image);
	    if (image != null) {
	        int h = image.getHeight(null);
	        if (h > treeView.getRowHeight()) {
	            treeView.setRowHeight(h);
	        }
	    }

	    if (old != image) {
            new IsguiWorker(false) {
                @Override
                public void launch() {
                    for (Enumeration<TreeViewNode> e = treeViewNodes.elements(); e.hasMoreElements() ; ) {
                        treeModel.nodeChanged(e.nextElement());
                    }
                }
            }.start();
	    }
	}

	/**
	 * Order of precedence: 3D bevel, then no border, then, when boxed, a line border in
	 * borderColor (black when unset), or a matte border built from getBorder(0..3) when border
	 * widths are set. The scroll pane's own border is removed in every case, leaving the panel
	 * border as the visible one.
	 */
	private void intSetBorder() {
	    if (guiComponent == null) {
	        return;
	    }
	    TreeViewPanel comp = (TreeViewPanel) guiComponent;
        comp.getScrollPane().setBorder(null);
	    if (style3D) {
	        comp.setBorder(BorderFactory.createLoweredBevelBorder());
	    } else if (styleNoBox) {
	        comp.setBorder(null);
	    } else {
	        if (styleBoxed) {
	            if (borderWidths != null && borderWidths.size() > 0) {
	                comp.setBorder(new MatteBorder(
	                        getBorder(0), getBorder(1), getBorder(2), getBorder(3),
	                        borderColor != null ? borderColor : Color.black));
	            } else {
	                comp.setBorder(BorderFactory.createLineBorder(
	                        borderColor != null ? borderColor : Color.black));
	            }
	        }
	    }
	}

	/**
	 * Repaints the current item in a worker; item is read when launch runs, not when the worker is
	 * created.
	 */
	private void refreshItem() {
        new IsguiWorker(true) {
            @Override
            public void launch() {
                treeModel.nodeChanged(item);
            }
        }.start();
	}
	
	/**
	 * Binary form: only code 115 stores raw hidden data for the current item's data column; the
	 * reply is "1" when stored and "0" otherwise.
	 */
	public String setProp(Integer what, byte[] value, int nMaxLen) {
        String ret = "0";
	    switch (what) {
        case 115:
            if (item != null) {
                item.setHiddenData(getDataColIdx(), value);
                ret = "1";
            }
            break;
	    }
	    
	    return ret;
	}

	/**
	 * Code 129 with an explicit id: values[0] becomes srvcounter and values[1] the record text,
	 * and the reply is the new node's id; other codes reply "0".
	 */
	public String setProp(Integer what, String[] values) {
		  String ret = "0";

		  if (what.intValue() == 129) {
			  srvcounter = new Integer(values[0]).intValue();
			  ret = setProp(what, values[1], 0);
		  }

		  return ret;
	  }

	/**
	 * Most codes reply "1" when applied and "0" when the value does not parse or no item is
	 * current; a few reply an id. The value is parsed before it is cut to nMaxLen, so the number
	 * always uses the full text.
	 */
	public String setProp(Integer what, String value, int nMaxLen) {
	    String ret = "0";
	    int lValue = -1;
        boolean parseErr = false;

        try {
            lValue = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            parseErr = true;
        }

	    if (nMaxLen > 0 && nMaxLen < value.length()) {
	        value = value.substring(0, nMaxLen);
	    }

        // Set by the RGB variant of a color code, which then falls through into the palette
        // variant's case; a negative value is also treated as RGB there.
        boolean rgb = false;
	    switch (what) {

	    case 1:
	        if (!parseErr) {
	            setAction(lValue);
	            ret = "1";
	        }
	        break;
	    case 12:
	        // The image number is changed in a worker and the node re-rendered; the reply is "1"
	        // even with no current item.
	        if (!parseErr) {
	            if (item != null) {
	                final int id = lValue;
	                new IsguiWorker(true) {
	                    @Override
	                    public void launch() {
	                        item.setImgNumber(id);
	                        treeModel.nodeChanged(item);
	                    }
	                }.start();
	            }
	            ret = "1";
	        }
	        break;
	    case 20:
	        if (!parseErr) {
	            // Widths of 0 or less are ignored but still acknowledged.
	            if (lValue > 0) {
	                if (item != null) {
	                    item.setImgWidth(lValue);
	                } else {
	                    root.setImgWidth(lValue);
	                }
	            }
	            ret = "1";
	        }
	        break;
        case 49:
            ret = "0";
            if (!parseErr) {
                ret = "1";
                if (treeTableView != null) {
                    // 1 removes the table column at 0-based index itemColumn - 1, any other value
                    // adds it back; a plain tree acknowledges without effect.
                    if (lValue == 1) {
                        treeTableView.removeColumn(itemColumn - 1);
                    } else {
                        treeTableView.addColumn(itemColumn - 1);
                    }
                }
            }
            break;
        case 63:
            if (!parseErr) {
                // 0 clears the list; values above 1 are inserted in ascending order unless already
                // present, e.g. 20 added to [10, 30] gives [10, 20, 30]; 1 and negative values are
                // acknowledged but ignored.
                if (lValue == 0) {
                    dataColumns.clear();
                } else if (lValue > 1) {
                    Integer col = lValue;
                    if (!dataColumns.contains(col)) {
                        int i;
                        for (i = 0; i < dataColumns.size(); i++) {
                            Integer prev = dataColumns.elementAt(i);
                            if (prev > lValue) {
                                dataColumns.add(i, col);
                                break;
                            }
                        }
                        if (i == dataColumns.size()) {
                            dataColumns.addElement(col);
                        }
                    }
                }
                ret = "1";
            }
            break;
        case 67:
            if (!parseErr) {
                if (lValue == 0) {
                    displayColumns.clear();
                } else if (lValue > 1) {
                    Integer col = lValue;
                    if (!displayColumns.contains(col)) {
                        int i;
                        for (i = 0; i < displayColumns.size(); i++) {
                            Integer prev = displayColumns.elementAt(i);
                            if (prev > lValue) {
                                displayColumns.add(i, col);
                                break;
                            }
                        }
                        if (i == displayColumns.size()) {
                            displayColumns.addElement(col);
                        }
                    }
                }
                if (treeTableView != null) {
                    setupColumns();
                }
                ret = "1";
            }
            break;
        case 79:
            rgb = true;
        case 78:
	        // RGB path: a ColorCmp is built from the RGB and the index stored as -1; palette path:
	        // the index is kept so getProp 78 can return it. The result colors the table's
	        // viewport background.
	        if (lValue < 0 || rgb) {
	            endColorCmp = new ColorCmp(true);
	            endColorIdx = -1;
	            endColorCmp.setForeRGB(lValue);
	            endColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
	                    endColorCmp.getForeground(),false));
	        } else {
	            endColorCmp = new ColorCmp(lValue);
	            endColorIdx = lValue;
	            endColor = gf.getRemotePalette().getDefaultColor(endColorCmp.getForeground());
	        }
	        if (treeTableView != null) {
	            ((TreeViewPanel) guiComponent).getScrollPane().getViewport().setBackground(endColor);
	        }
	        ret = "1";
	        break;
	    case 80:
	        if (!parseErr) {
	            if (treeView != null) {
                    // Unknown ids, or a call before initialize, reply "0".
                    TreeViewNode node = treeViewNodes.get(new Integer(lValue));
	                if (node != null) {
	                    final TreePath path = new TreePath(node.getPath());
                        final TreeViewNode fnode = node;
	                    new IsguiWorker(true) {
	                        @Override
	                        public void launch() {
	                            if (treeModel.getMassUpdate() == 0) {
	                                treeModel.reload(fnode);
	                            }
	                            treeView.scrollPathToVisible(path);
	                            if (!treeView.isVisible(path)) {
	                                //This is an expand vector. When the expand notification is handled,
    	                            //the path is scrolled to visible
    	                            doexpand.add(path);
	                            }
	                        }
	                    }.start();
	                    ret = "1";
	                }
	            }
	        }
	        break;
	    case 86:
	        if (!parseErr && item != null) {
	            // Only 2 and 1 are accepted; they send the same request that treeWillExpand or
	            // treeWillCollapse sends, so the change happens when handleResponse receives the
	            // confirmation.
	            if (lValue == 2 || lValue == 1) {
                    RemoteRecordAccept rra = new RemoteRecordAccept(7,
                        0, 16413, (short) lValue, item.getId(), false, false, true);
                    CobolEventCouple cec = new CobolEventCouple(this, rra);
                    pushEvent(cec);
                    ret = "1";
                }
                break;
            }
            break;
        case 106:
            // The has-children flag is set in a worker; the double-click check and getProp 106
            // read it.
            if (item != null && !parseErr) {
                final int enabled = lValue;
                new IsguiWorker(true) {
                    @Override
                    public void launch() {
                        item.setHasChildren(enabled);
                        treeModel.nodeChanged(item);
                    }
                }.start();
                ret = "1";
            }
            break;
        case 108:
            rgb = true;
        case 107:
            // Same palette or RGB handling as code 78, applied to the heading background.
            if (lValue < 0 || rgb) {
                headingBackColorCmp = new ColorCmp(true);
                headingBackColorIdx = -1;
                headingBackColorCmp.setBackRGB(lValue);
                headingBackColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
                        headingBackColorCmp.getBackground(),false));
            } else {
                headingBackColorCmp = new ColorCmp(lValue);
                headingBackColorIdx = lValue;
                headingBackColor = gf.getRemotePalette().getDefaultColor(headingBackColorCmp.getBackground());
            }
            if (treeTableView != null) {
                treeTableView.setHeadingBackground(headingBackColor);
            }
            ret = "1";
            break;
        case 109:
            if (!parseErr) {
                // getColors splits the combined value into background (index 0) and foreground
                // (index 1) for the headings.
                Color colorPair[] = getColors(lValue);
                headingBackColor = colorPair[0];
                headingForeColor = colorPair[1];
                if (treeTableView != null) {
                    treeTableView.setHeadingBackground(headingBackColor);
                    treeTableView.setHeadingForeground(headingForeColor);
                }
                ret = "1";
            }
            break;
        case 112:
            if (!parseErr) {
                // The id is resolved through the client; a null result stores nothing visible,
                // while a non-LocalFontCmp object would fail the cast.
                headingFont = (LocalFontCmp) gf.getClient().getId(lValue);
                if (headingFont != null && treeTableView != null) {
                    treeTableView.setHeadingFont(headingFont.getFont());
                }
                ret = "1";
            }
            break;
        case 114:
            rgb = true;
        case 113:
            if (lValue < 0 || rgb) {
                headingForeColorCmp = new ColorCmp(true);
                headingForeColorIdx = -1;
                headingForeColorCmp.setForeRGB(lValue);
                headingForeColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
                        headingForeColorCmp.getForeground(),false));
            } else {
                headingForeColorCmp = new ColorCmp(lValue);
                headingForeColorIdx = lValue;
                headingForeColor = gf.getRemotePalette().getDefaultColor(headingForeColorCmp.getForeground());
            }
            if (treeTableView != null) {
                treeTableView.setHeadingForeground(headingForeColor);
            }
            ret = "1";
            break;
        case 115:
            if (item != null) {
                item.setHiddenData(getDataColIdx(), value);
                ret = "1";
            }
            break;
        case 127:
            // Moves the item cursor; this code replies "0" in every case.
            if (!parseErr) {
                setItem(lValue);
            }
            break;
	    case 128:
            // Needs a current item, or the heading target in table view. Text is right-trimmed; in
            // table view a positive itemColumn writes one column, otherwise buildTokens splits the
            // text across columns. The reply is the item id, or -1 when headings are written.
            if ((item != null || (modifyHeader && treeTableView != null)) && value != null) {
                final String fValue = ScreenUtility.rightTrim(value);
                new IsguiWorker(true) {
                    @Override
                    public void launch() {
                        if (styleTableView) {
                            if (modifyHeader) {
                                if (itemColumn > 0) {
                                    treeTableView.setColumnName(itemColumn - 1, fValue);
                                } else {
                                    String[] names = buildTokens(fValue); 
                                    for (int i = 0; i < names.length; i++) {
                                        treeTableView.setColumnName(i, names[i]);
                                    }
                                }
                            } else {
                                if (itemColumn > 0) {
                                    item.setText(itemColumn - 1, fValue);
                                } else {
                                    String[] names = buildTokens(fValue); 
                                    for (int i = 0; i < names.length; i++) {
                                        item.setText(i, names[i]);
                                    }
                                }
                            }

                        } else {
                            item.setText(0, fValue);
                            treeModel.nodeChanged(item);
                        }
                    }
                }.start();
                ret = String.valueOf(item != null ? item.getId() : -1);
            }
	        break;
	        
	    case 129:
            // Blank text creates nothing and replies "0". Otherwise a node with id srvcounter and
            // image number 1 is registered and becomes the current item; expanded paths are
            // captured before the insert and restored after it, and the remembered selection is
            // reselected.
            Vector expandedPaths = null;
	        if (value != null && value.trim().length() != 0) {
	            value = ScreenUtility.rightTrim(value);
                String[] tokens = null;
	            if (styleTableView) {
                    tokens = buildTokens(value);
                } else {
                    tokens = new String[] {value};
	            }
                item = new TreeViewNode(srvcounter, tokens);
	            item.setImgNumber(1);
	            treeViewNodes.put(new Integer(srvcounter), item);
	            
	            // parent is kept after the insert, so successive inserts go under the same parent
	            // until code 172 or 190 changes it.
	            if (parent == null) {
	                parent = root;
	            }

	            if (treeView != null) {
	                DefaultTreeModel treeModel = (DefaultTreeModel) treeView.getModel();
	                if (treeModel != null) {
	                    TreePath rootPath = new TreePath(treeModel.getRoot());
	                    expandedPaths = new Vector();
	                    treeView.getAllExpandedPaths(rootPath, rootPath, expandedPaths);
	                }
	            }

	            // placement: 4294901761 inserts at the top, 4294901763 sorted,
	            // otherwise it is the id of the node to insert after
	            if (placement == 4294901761L) {
	                insert(parent, item, 0);
	            } else if (placement == 4294901763L) {
                    // Sorted insert takes the first sibling position whose text is not smaller,
                    // e.g. "B" among "A" and "C" goes to index 1.
                    int idx = getIdx(styleTableView ? tokens : new String[] {value});
	                insert(parent, item, idx);
	            } else {
	                try {
	                    // Any other placement is a node id: the new node goes right after that
	                    // node when it is a sibling, otherwise at the end; the cast keeps only the
	                    // low 32 bits of placement.
	                    TreeViewNode ticur = 
                            treeViewNodes.get(new Integer((int) placement));
	                    if (ticur != null && ticur.getParent() == parent) {
	                        int idx = getIdx(ticur);
	                        insert(parent, item, idx + 1);
	                    } else {
	                        add(parent, item);
	                    }
	                } catch (Exception ex) {
	                    add(parent, item);
	                }
	            }
	            // Top-level inserts reload the whole model, which can drop the tree's expansion
	            // state; the saved expanded paths are put back below.
	            if (parent == root) {
	                new IsguiWorker(true) {
                        @Override
                        public void launch() {
                            treeModel.reload();
                        }
                    }.start();
	            }
                ret = String.valueOf(item.getId());
                if (treeView != null && expandedPaths != null && expandedPaths.size() > 0) {
                    treeView.setExpandedPaths(expandedPaths);
                }
                if (lastSelectedPaths != null) {
                    treeView.selectPaths(lastSelectedPaths, false);
                }

	        }
	        break;
	        
	    case 172:
	        if (!parseErr) {
	            // An unknown id stores null, which the next insert treats as root.
	            parent = treeViewNodes.get(new Integer(lValue));
	            ret = "1";
	        }
	        break;

	    case 173:
	        try {
	            // Parsed as a long so values above the int range fit.
	            placement = Long.parseLong(value);
	            ret = "1";
            } catch (NumberFormatException nfe) {
            }
            break;
            
	    case 130:
            if (!parseErr) {
                // The node leaves the selection record and the id map, then its parent; only the
                // node's own id leaves the map, its descendants keep their entries.
                Integer tci = new Integer(lValue);
                TreeViewNode node = treeViewNodes.get(tci);
                if (node != null) {
                    removeNodeFromLastSelection(node);
                    treeViewNodes.remove(tci);
                    TreeViewNode parent = (TreeViewNode) node.getParent();
                    remove(parent, node);
                    // For top-level nodes the root is also marked changed.
                    if (parent == root) {
                        treeModel.nodeChanged(parent);
                    }
                    ret = "1";
                }
            }
            break;
            
	    case 131:
            if (!parseErr) {
                TreeViewNode node = treeViewNodes.get(new Integer(lValue));
                if (node != null) {
                    // Only the direct children leave the selection record and the id map before
                    // the node is emptied and its subtree reloaded.
                    for (Enumeration e1 = node.children(false); e1.hasMoreElements();) {
                      TreeViewNode child = (TreeViewNode) e1.nextElement();
                      removeNodeFromLastSelection(child);
                      treeViewNodes.remove(new Integer(child.getId()));
                    }
                    node.removeAllChildren();
                    treeModel.reload(node);
                    ret = "1";
                }
            }
            break;
	        
	    case 190:
	        if (!parseErr) {
	            // Any non-zero value resets everything to the empty state with ids restarting at
	            // 1, clears the filter text or hides an on-demand search panel, and replies "1"; 0
	            // is acknowledged without change.
	            if (lValue != 0) {
	                item = null;
	                parent = null;
	                lastSelectedPaths = null;
	                placement = 0;
	                treeViewNodes.clear();
	                srvcounter = 1;
	                root.removeAllChildren();
	                treeModel.reload();
	                if (guiComponent != null) {
	                    //Nascondo il pannello di ricerca in caso di visibilità on demand
	                    TreeViewPanel tvp = (TreeViewPanel) guiComponent;
	                    if (tvp.getSearchPanelVisibility() == TreeViewPanel.SearchPanelVisibility.ALWAYS) {
	                        //Cancello il filtro
	                        tvp.getSearchText().setText("");
	                    } else if (tvp.getSearchPanelVisibility() == TreeViewPanel.SearchPanelVisibility.ON_DEMAND) {
	                        tvp.hideSearchPanel();
	                    }
	                }
	            }
	            ret = "1";
	        }
	        break;
	    case 156:
            if (item != null) {
                TreeViewNode node = null;
                // Navigation from the current item: 1 first child, 2 first row starting inside the
                // viewport, 3 next sibling, 4 next row, 5 parent (none for top level), 6 previous
                // sibling, 7 previous visible node, 8 first top-level node. The reply is the found
                // id, or 0 when there is none.
                switch (lValue) {
                case 1:
                    try {
                        node = (TreeViewNode) item.getFirstChild();
                    } catch (NoSuchElementException ex) {
                        // Ingorato
                    }
	                break;
	            case 2:
	                node = getFirstVisible();
	                break;
	            case 3:
	                node = (TreeViewNode) item.getNextSibling();
	                break;
	            case 4:
	                node = getNextVisible();
	                break;
	            case 5:
	                node = (TreeViewNode) item.getParent();
	                if (node == root) {
	                    node = null;
	                }
	                break;
	            case 6:
	                node = (TreeViewNode) item.getPreviousSibling();
	                break;
	            case 7:
	                node = getPreviousVisible();
	                break;
                case 8:
                    try {
                        node = (TreeViewNode) root.getFirstChild();
                    } catch (NoSuchElementException ex) {
                        // Ingorato
                    }
	                break;
	            }
	            ret = String.valueOf(node != null ? node.getId() : 0);
	        }
            break;
        case 142:
            if (!parseErr) {
                final int finalLValue = lValue;
                // The mass-update level is set in a worker; when it drops from non-zero to 0 the
                // expanded top-level subtrees are recorded first and re-expanded afterwards
                // through setExpandedPaths, which sends no events.
                new IsguiWorker(false) {
                    @Override
                    public void launch() {
                        //Salvo i nodi espansi prima di terminare il mass update
                        ArrayList<Enumeration<TreePath>> expandedPaths = null;
                        if (finalLValue != treeModel.getMassUpdate() && finalLValue == 0) {
                            expandedPaths = new ArrayList<Enumeration<TreePath>>();
                            getExpandedPaths(expandedPaths);
                        }
                        treeModel.setMassUpdate(finalLValue);
                        if (expandedPaths != null) {
                            setExpandedPaths(expandedPaths);
                        }
                    }
                }.start();
                ret = "1";
            }
            break;
	    case 251:
	        // Only stores the column; the next per-item read or write uses it.
	        if (!parseErr) {
	            itemColumn = lValue;
	            ret = "1";
	        } else {
	            ret = "0";
	        }
	        break;
	    case 245:
	        if (!parseErr) {
	            virtualWidth = lValue;
	            if (treeTableView != null) {
	                treeTableView.setVirtualWidth(virtualWidth);
	            }
	            ret = "1";
	        }
	        break;
	    case 384:
            rgb = true;
	    // The value and its RGB flag are stored so initialize and getProp 287 can reuse them;
	    // before initialize nothing is painted yet.
	    case 287:
            if (!parseErr) {
                selectionBackgroundColor = lValue;
                selectionBackgroundRgb = rgb;
                if (treeView != null) {
                    Color back = getBackgroundColor(lValue, rgb);
                    treeView.setSelectionBackground(back);
                    if (treeTableView != null) {
                        treeTableView.setSelectionBackground(back);
                    }
                }
                ret = "1";
            }
            break;
	    case 385:
            rgb = true;
	    case 288:
            if (!parseErr) {
                selectionForegroundColor = lValue;
                selectionForegroundRgb = rgb;
                if (treeView != null) {
                    Color fore = getForegroundColor(lValue, rgb);
                    treeView.setSelectionForeground(fore);
                    if (treeTableView != null) {
                        treeTableView.setSelectionForeground(fore);
                    }
                }
                ret = "1";
            }
            break;
        case 293:
            // Stored so initialize can apply it; after initialize it is applied at once in table
            // view.
            if (!parseErr) {
                headingMenuPopup = lValue;
                if (treeTableView != null) {
                    setHeadingMenuPopup();
                }
                ret = "1";
            }
            break;
        case 298:
            if (item != null) {
                // The reply is the item id; no current item replies "0".
                item.setHint(value.trim());
                ret = String.valueOf(item.getId());
            }
            break;
        case 310:
            if (!parseErr) {
                lmOnColumns = lValue != 0;
                ret = "1";
            }
            break;
        case 326:
            rgb = true;
        case 325:
            // Same palette or RGB handling as code 78, stored as the border color.
            if (lValue < 0 || rgb) {
                borderColorCmp = new ColorCmp(true);
                borderColorIdx = -1;
                borderColorCmp.setForeRGB(lValue);
                borderColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(
                        borderColorCmp.getForeground(),false));
            } else {
                borderColorCmp = new ColorCmp(lValue);
                borderColorIdx = lValue;
                borderColor = gf.getRemotePalette().getDefaultColor(borderColorCmp.getForeground());
            }
            // The border is rebuilt only when the boxed style is on, since only that style uses
            // the color.
            if (styleBoxed) {
                intSetBorder();
            }
            ret = "1";
            break;
        case 329:
            setSelectionMode(lValue);
            ret = "1";
            break;
        case 374:
            // The border is rebuilt with the new widths; this code replies "0".
            handleBorderWidths(value);
            intSetBorder();
            break;
        case 369:
            if (!parseErr) {
                    // Stores the combined color code for getProp 369 and splits it into background
                    // and foreground for rendering.
                    if (item != null) {
                            item.setColor(lValue);
                            Color colorPair[] = getColors(lValue);
                            item.setBackground(colorPair[0]);
                            item.setForeground(colorPair[1]);
                            refreshItem();
                    }
                    ret = "1";
            }
            break;
        case 373:
            rgb = true;
        case 372:
	        if (!parseErr) {
	            if (item != null) {
                    item.setForegroundColor(lValue);
                    Color fore = getForegroundColor(lValue, rgb);
                    item.setForeground(fore);
                    refreshItem();
                }
                ret = "1";
	        }
	        break;
        case 371:
            rgb = true;
        case 370:
            if (!parseErr) {
                if (item != null) {
                    item.setBackgroundColor(lValue);
                    Color back = getBackgroundColor(lValue, rgb);
                    item.setBackground(back);
                    refreshItem();
                }
                ret = "1";
            }
            break;
        case 383:
            // Applied to both the tree and the tree table when they exist, and read again by
            // initialize.
            if (!parseErr) {
                selectionColor = lValue;
                if (treeView != null) {
                    Color colorPair[] = getColors(lValue);
                    treeView.setSelectionBackground(colorPair[0]);
                    treeView.setSelectionForeground(colorPair[1]);
                    if (treeTableView != null) {
                        treeTableView.setSelectionBackground(colorPair[0]);
                        treeTableView.setSelectionForeground(colorPair[1]);
                    }
                }
                ret = "1";
            }
            break;
        case 361: {
            // A blank value clears all sort types; otherwise one entry is appended, so entries
            // follow call order.
            String tmp = value.trim();
            if (tmp.length() == 0) {
                sortTypes.clear();
            } else {
                sortTypes.addElement(TreeTableView.getSortType(tmp));
            }
            if (treeTableView != null) {
                setSortTypes();
            }
            ret = "1";
            break;
        }
        case 2: {
            // A blank value clears all alignments; otherwise one is appended for the next column.
            String tmp = value.trim();
            if (tmp.length() == 0) {
                alignments.clear();
            } else {
                alignments.addElement(tmp);
            }
            if (treeTableView != null) {
                setAlignments();
            }
            ret = "1";
            break;
        }
        case 2075:
            // Gradient codes pass the parsed value straight to gradientMgr, shared with the tree,
            // and reply "0".
            gradientMgr.setOrientation(lValue);
            break;
        case 2076:
            gradientMgr.setColor1(lValue, false, gf);
            break;
        case 2077:
            gradientMgr.setColor1(lValue, true, gf);
            break;
        case 2078:
            gradientMgr.setColor2(lValue, false, gf);
            break;
        case 2079:
            gradientMgr.setColor2(lValue, true, gf);
            break;
        case 2086:
            // An id that does not resolve to a LocalImage clears the gradient image.
            Object im = gf.getClient().getId(lValue);
            gradientMgr.setImage(im instanceof LocalImage ? 
                ((LocalImage) im).getImage() : null);
            break;
        case 2087:
            gradientMgr.setImageScale(lValue);
            break;
        case 393:
            if (!parseErr) {
                setSearchPanelVisibility(lValue);
                ret = "1";
            }
            break;
        default:
	        ret = super.setProp(what, value, nMaxLen);
            break;
	    }

	    return ret;
	}

    /**
     * Stores the value even before initialize, which calls this again; values other than -1, 0 and
     * 1 are stored but change nothing.
     */
    private void setSearchPanelVisibility(int lValue) {
        this.searchPanelVisibility = lValue;
        if (guiComponent != null) {
            TreeViewPanel tvp = (TreeViewPanel) guiComponent;
            switch (lValue) {
            case -1:
                tvp.setSearchPanelVisibility(TreeViewPanel.SearchPanelVisibility.NEVER);
                break;
            case 0:
                tvp.setSearchPanelVisibility(TreeViewPanel.SearchPanelVisibility.ON_DEMAND);
                break;
            case 1:
                tvp.setSearchPanelVisibility(TreeViewPanel.SearchPanelVisibility.ALWAYS);
                break;
            }
        }
    }

    /**
     * Remove the given node from the last selected paths array
     * 
     * @param node
     */
	private void removeNodeFromLastSelection(TreeViewNode node) {
        // Copies the array around the found index, e.g. removing index 1 from [a, b, c] gives [a,
        // c]; removing the only element sets the field to null rather than an empty array.
        if (lastSelectedPaths == null || lastSelectedPaths.length == 0) {
            return;
        }
        boolean found = false;
        int i = 0;
        for (; i < lastSelectedPaths.length; i++) {
            if (node == lastSelectedPaths[i].getLastPathComponent()) {
                found = true;
                break;
            }
        }
        if (!found) {
            return;
        }
        if (lastSelectedPaths.length == 1) {
            lastSelectedPaths = null;
        } else {
            TreePath[] oldLastSelectedPaths = lastSelectedPaths;
            lastSelectedPaths = new TreePath[oldLastSelectedPaths.length - 1];
            if (i > 0) {
                System.arraycopy(oldLastSelectedPaths, 0, lastSelectedPaths, 0, i);
            }
            if (i < oldLastSelectedPaths.length - 1) {
                System.arraycopy(oldLastSelectedPaths, i + 1, lastSelectedPaths, i,
                    oldLastSelectedPaths.length - i - 1);
            }
        }
    }

    /**
     * Cuts the text at the positions in dataColumns, each position p ending the current token at
     * index p - 1. E.g. dataColumns [5, 10], two display columns and "AAAABBBBBCC" give "AAAA",
     * "BBBBB", "CC". The result has displayColumns.size() + 1 tokens; unused ones stay empty, and
     * a position past the text puts the rest of the text in the current token.
     */
    private String[] buildTokens(String value) {
        int cnt = dataColumns.size();
        int end = 0;
        String[] tokens = new String[displayColumns.size() + 1];
        Arrays.fill(tokens, "");
        int i, start = 0;
        for (i = 0; i < cnt && i < tokens.length; i++) {
            end = dataColumns.elementAt(i) - 1;
            if (end >= value.length()) {
                tokens[i] = value.substring(start);
                break;
            }
            tokens[i] = value.substring(start, end);
            start = end;
        }
        if (i < tokens.length) {
            if (end < value.length()) {
                tokens[i] = value.substring(end);
            }
        }
        return tokens;
    }

    /**
     * For each expanded top-level node records the enumeration from JTree.getExpandedDescendants;
     * collapsed top-level nodes are skipped.
     */
    private void getExpandedPaths(List<Enumeration<TreePath>> expandedPaths) {
        for (int i = 0; i < root.getChildCount(); i++) {
            TreeViewNode child = (TreeViewNode) root.getChildAt(i);
            TreePath treePath = new TreePath(child.getPath());
            if (treeView.isExpanded(treePath)) {
                expandedPaths.add(treeView.getExpandedDescendants(treePath));
            }
        }
    }
    
    /**
     * This object's listeners are removed while re-expanding, so treeWillExpand vetoes nothing and
     * no selection events are sent; they are added back afterwards.
     */
    private void setExpandedPaths(List<Enumeration<TreePath>> expandedPaths) {
        treeView.removeTreeViewListener(RemoteTreeView.this);
        treeView.removeTreeWillExpandListener(RemoteTreeView.this);
        for (Enumeration<TreePath> e : expandedPaths) {
            while (e.hasMoreElements()) {
                treeView.expandPath(e.nextElement());
            }
        }
        if (lastSelectedPaths != null) {
            treeView.selectPaths(lastSelectedPaths);
        }
        treeView.addTreeViewListener(RemoteTreeView.this);
        treeView.addTreeWillExpandListener(RemoteTreeView.this);
    }

    @Override
	protected void setAction(int what) {
        // Before initialize nothing happens. 30 and 31 act only on a plain tree; 8 shows the
        // search panel when it is on demand; other codes go to the superclass.
        if (treeView != null)  {
            switch (what) {
            case 30:
                if (!styleTableView) {
                    if (lastSelectedPaths != null && lastSelectedPaths.length > 0) {
                        treeView.actionEntry(lastSelectedPaths[0]);
                    }
                }
                break;
            case 31:
                if (!styleTableView) {
                    treeView.stopEditing();
                }
                break;
            case 8:
                TreeViewPanel tvPanel = (TreeViewPanel) guiComponent;
                if (tvPanel.getSearchPanelVisibility() == TreeViewPanel.SearchPanelVisibility.ON_DEMAND) {
                    tvPanel.showSearchPanel();
                }
                break;
            default:
                super.setAction(what);
            }
        }
	}
	
	public void setCols(float cols) {
	}

	public void setRows(float rows) {
	}

	public void setRowsCols(float rows, float cols) {
	}
	
	/**
	 * Abilita/disabilita i bottoni di interconnessione 
	 */
	private void setStyleButtons(boolean flag) {
	    styleButtons = flag;
	}

    /**
     * Abilita/disabilita il flat style
     */
    private void setStyleFlat(boolean flag) {
        styleFlat = flag;
        if (treeView != null) {
            treeView.setFlat(styleFlat);
        }
    }

	private void setStyleLines(boolean flag) {
	    styleLines = flag;
	    if (treeView != null) {
	        if (flag) {
	            // JTree.lineStyle is the client property the Metal look and feel reads for
	            // connecting lines.
	            treeView.putClientProperty("JTree.lineStyle", "Angled");
	        } else {
                treeView.putClientProperty("JTree.lineStyle", "None");
	        }
	    }
	}
	/**
	 * Shows or hides the handles of the top-level nodes
	 */
	private void setStyleLinesAtRoot(boolean flag) {
	    styleLinesAtRoot = flag;
	    if (treeView != null) {
	        treeView.setShowsRootHandles(styleLinesAtRoot);
	    }
	}

	private void setStyleShowSelAlways(boolean flag) {
	    styleShowSelAlways = flag;
	}
	
	/**
	 * style is a bit set. The border bits are checked in order 3D, boxed, no-box and only the
	 * first one present is applied; every other bit is applied on its own. Table bits are pushed
	 * to the tree table when it exists and otherwise stored for initialize.
	 */
	public void setStyle(int style, boolean set) {
	    if ((style & 0x2000000) == 0x2000000) {
	        style3D = set;
	        intSetBorder();
	    } else if ((style & 0x1) == 0x1) {
	        styleBoxed = set;
	        intSetBorder();
	    } else if ((style & 0x2) == 0x2) {
	        styleNoBox = set;
	        intSetBorder();
	    }
	    if ((style & 0x4) == 0x4) {
	        setStyleButtons(set);
	    }
	    if ((style & 0x10) == 0x10) {
	        setStyleLinesAtRoot(set);
	    }
	    if ((style & 0x2000) == 0x2000) {
	        setStyleFlat(set);
	    }
	    if ((style & 0x8) == 0x8) {
	        setStyleLines(set);
	    }
	    if ((style & 0x20) == 0x20) {
	        setStyleShowSelAlways(set);
	    }
        if ((style & 0x40) == 0x40) {
            // Only effective before initialize, which decides the component type.
            styleTableView = set;
        }
        if ((style & 0x800) == 0x800) {
            styleReorderingColumns = set;
            if (treeTableView != null) {
                treeTableView.setReorderingColumns(styleReorderingColumns);
            }
        }
        if ((style & 0x400) == 0x400) {
            styleAdjustableColumns = set;
            if (treeTableView != null) {
                treeTableView.setAdjustableColumns(styleAdjustableColumns);
            }
        }
        if ((style & 0x200) == 0x200) {
            styleCenterHeadings = set;
            if (treeTableView != null) {
                treeTableView.setCenterHeadings(styleCenterHeadings);
            }
        }
        if ((style & 0x100) == 0x100) {
            styleTiledHeadings = set;
            if (treeTableView != null) {
                treeTableView.setTiledHeadings(styleTiledHeadings);
            }
        }
        if ((style & 0x80) == 0x80) {
            styleColumnHeadings = set;
            if (treeTableView != null) {
                treeTableView.setColumnHeadings(styleColumnHeadings);
            }
        }
        if ((style & 0x1000) == 0x1000) {
            styleSortableColumns = set;
            if (treeTableView != null) {
                treeTableView.setSortableColumns(styleSortableColumns);
            }
        }
	}

	public void setTitle(String title) {
	}

	/**
	 * Selects the node with the given id and returns the value; a non-numeric value returns null,
	 * and an unknown id clears the selection and returns null. Re-selecting the node that is
	 * already the only selection raises no new selection.
	 */
	public String setValue(String value) {
	    TreeViewNode node = null;
        this.valueStr = value;
        if (treeView != null) {
            try {
                Integer key = new Integer(value);
                node = treeViewNodes.get(key);
            } catch (NumberFormatException ex) {
                return null;
            }
            if (node != null) {
                if (lastSelectedPaths == null || lastSelectedPaths.length != 1 
                    || node != lastSelectedPaths[0].getLastPathComponent()) {
                    lastSelectedPaths = new TreePath[] { new TreePath(node.getPath()) };
                    isProgramEvt = true;
                    treeView.setSelectionPaths(lastSelectedPaths);
                }
                return value;
            }
            treeView.clearSelection();
        }
        return null;
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	public void handleResponse(int status, int sign) {
	}

	@Override
    public void handleResponse(int status, final RemoteRecordAccept eve) {
        if (status != 0) {
            doexpand.removeAllElements();
        }
        switch (eve.getEventType()) {
        case 16413:
            final TreeViewNode node1 = treeViewNodes.get(
                new Integer(eve.getEventData2()));
            if (node1 != null) {
                TreePath path = new TreePath(node1.getPath());
                // The request is answered, so a later will-expand on this path is vetoed and sent
                // again.
                dowillexpand.remove(path);
            }
            // Expands (data 2) or collapses (data 1) with notifyExpDisabled set so the will-expand
            // or will-collapse callback passes once, mirrors the state in the node, then sends
            // 16414, whose response reopens the push gate.
            if (status != 4 && node1 != null && node1.getChildCount() > 0) {
                new IsguiWorker(false) {
                    @Override
                    public void launch() {
                        notifyExpDisabled = true;
                        if (eve.getEventData1() == 2) {
                            treeView.expandPath(new TreePath(node1.getPath()));
                            node1.setExpanded(true);
                        } else if (eve.getEventData1() == 1) {
                            treeView.collapsePath(new TreePath(node1.getPath()));
                            node1.setExpanded(false);
                        }
                        RemoteRecordAccept rra = new RemoteRecordAccept(7,
                            0, 16414, eve.getEventData1(),
                            eve.getEventData2(), false, false, true);
                        CobolEventCouple cec = new CobolEventCouple(RemoteTreeView.this, rra);
                        pushEvent(cec);
                    }
                }.start();
            } else {
                // Nothing to expand or collapse, so the gate opens at once.
                setPushEventEnabled(true);
            }
            break;

            //Expand / Collapse notification
        case 16414:
            // notifyExpDisabled is cleared in case the expand raised no callback; then the next
            // path queued by code 80 is scrolled to.
            notifyExpDisabled = false;
            setPushEventEnabled(true);
            if (doexpand.size() > 0) {
                final TreePath scrollPath = (TreePath) doexpand.firstElement();
                doexpand.remove(0);
                if (scrollPath != null) {
                    // A visible path is scrolled to its bounds in a worker; otherwise
                    // JTree.scrollPathToVisible also expands its ancestors.
                    if (treeView.isVisible(scrollPath)) {
                        new IsguiWorker(false) {
                            @Override
                            public void launch() {
                                Rectangle r = treeView.getPathBounds(scrollPath);
                                if (r != null) {
                                    treeView.superScrollRectToVisible(r);
                                }
                            }
                        }.start();
                    } else {
                        treeView.scrollPathToVisible(scrollPath);
                    }
                }
            }
            break;
        case 16392:
            // Start-edit confirmed: the editor opens on the node.
            if (status != 4) {
                final TreeViewNode node2 = treeViewNodes.get(
                    new Integer(eve.getEventData2()));
                if (node2 != null) {
                    new IsguiWorker(false) {
                        @Override
                        public void launch() {
                            treeView.editPath(new TreePath(node2.getPath()));
                        }
                    }.start();
                }
            }
            break;
        case 16393:
            // Unless status is 4 the editor is closed; with status 4 the node text is set from the
            // last editor event, and focus returns to the tree while it is still editing.
            if (status != 4) {
                new IsguiWorker(false) {
                    @Override
                    public void launch() {
                        treeView.exitEditor();
                    }
                }.start();
            } else {
                final TreeViewNode node = treeViewNodes.get(
                    new Integer(eve.getEventData2()));
                if (node != null) {
                    new IsguiWorker(false) {
                        @Override
                        public void launch() {
                            node.setText(0, lastEditEvent.getEditText());
                            treeModel.nodeChanged(node);
                        }
                    }.start();
                }
                if (treeView.isEditing()) {
                    treeView.requestFocusInWindow();
                }
            }
            break;

        case 16411:
            // Selection confirmed: it is recorded and shown, then 16412 is sent with the same
            // cause and id; status 4 only reopens the gate.
            if (status != 4) {
                final TreeViewNode node = treeViewNodes.get(
                     new Integer(eve.getEventData2()));
                
                if (node != null) {
                    new IsguiWorker(false) {
                        @Override
                        public void launch() {
                            lastSelectedPaths = new TreePath[] { new TreePath(node.getPath()) };
                            treeView.selectPaths(lastSelectedPaths);
                            RemoteRecordAccept rra = new RemoteRecordAccept(7,
                                0, 16412, eve.getEventData1(),
                                eve.getEventData2(), false, false, true);
                            pushEvent(new CobolEventCouple(RemoteTreeView.this, rra));
                        }
                    }.start();                    
                }
            } else {
                setPushEventEnabled(true);
            }
            break;
        case 16412:
            setPushEventEnabled(true);
            break;
        }
    }

    /**
     * Position of ticur among the children of the field parent; returns the child count when it is
     * not found.
     */
    private int getIdx(TreeViewNode ticur) {
        int i = 0;
        for (Enumeration e = parent.children(false); e.hasMoreElements(); i++) {
            if ((TreeViewNode) e.nextElement() == ticur) {
                return i;
            }
        }
        return i;
    }

    /**
     * First index among parent's children whose text is not smaller than the new text; when all
     * are smaller the child count is returned, so the node goes last.
     */
    private int getIdx(String[] text) {
        int i = 0;
        for (Enumeration e = parent.children(false); e.hasMoreElements(); i++) {
            TreeViewNode curNode = (TreeViewNode) e.nextElement();
            if (styleTableView) {
                if (curNode.compareText(text) >= 0) {
                    return i;
                }
            } else {
                if (curNode.getText(0).compareTo(text[0]) >= 0) {
                    return i;
                }
            }
        }
        return i;
    }

    /**
     * First row whose top is at or below the vertical scroll offset; null when no row qualifies.
     */
    private TreeViewNode getFirstVisible() {
        TreeViewNode node = null;
        ScrollPane sp = ((TreeViewPanel)guiComponent).getScrollPane();
        
        for (int i = 0, rowCount = treeView.getRowCount(),
                yNav = sp.getVerticalScrollBar().getValue();
                i < rowCount;
                i++) {
            
            if (treeView.getRowBounds(i).y >= yNav) {
                node = (TreeViewNode) treeView.getPathForRow(i).getLastPathComponent();
                break;
            }
        }
        return node;
    }

    /**
     * Goes to the previous sibling and then down its last children while they are expanded, or to
     * the parent when there is no previous sibling; the first top-level item gives null. Uses the
     * nodes' own expanded flags, which handleResponse keeps in step.
     */
    private TreeViewNode getPreviousVisible() {
        TreeViewNode previous;
        if (item == null) {
            previous = null;
        } else {
            previous = (TreeViewNode) item.getPreviousSibling();
            if (previous == null) {
                TreeViewNode parent = (TreeViewNode) item.getParent();
                previous = parent != root ? parent : null;
            } else {
                while (previous.isExpanded()) {
                    previous = (TreeViewNode) previous.getLastChild();
                }
            }
        }
        return previous;
    }

    /**
     * The node on the row below the item in the tree's current layout; null after the last row or
     * with no item.
     */
    private TreeViewNode getNextVisible() {
        TreeViewNode next = null;
        if (item != null) {
            int rowIndex = treeView
                    .getRowForPath(new TreePath(item.getPath()));
            TreePath nextPath = treeView.getPathForRow(rowIndex + 1);
            if (nextPath != null) {
                next = (TreeViewNode) nextPath.getLastPathComponent();
            }
        }
        return next;
    }

    /**
     * Appends at the end of the given parent's children; the parameter named root shadows the
     * field.
     */
    private void add(TreeViewNode root, TreeViewNode node) {
        insert(root, node, root.getChildCount(false));
    }

    /**
     * The index is checked against the child count at call time and an out-of-range index drops
     * the insert; the worker then fires nodesWereInserted with the node's actual index.
     */
    private void insert(final TreeViewNode par, final TreeViewNode node, final int idx) {
        final int nChilds = par.getChildCount(false);
        if (idx < 0 || idx > nChilds) {
            return;
        }
        new IsguiWorker(true) {
            @Override
            public void launch() {
                if (idx == nChilds) {
                    par.add(node);
                } else {
                    par.insert(node, idx);
                }
                treeModel.nodesWereInserted(par, new int[] {par.getIndex(node)});
            }
        }.start();
    }

    /**
     * Returns when the node is not a child; the index for the model event is taken before removal,
     * and the event is fired only when that index is 0 or more.
     */
    private void remove(TreeViewNode par, TreeViewNode n) {
        if (par.getIndex(n, false) == -1) {
            return;
        }
        int i = par.getIndex(n, true);
        try {
            par.remove(n);
        } catch (IllegalArgumentException iae) {
        }
        if (i >= 0) {
            treeModel.nodesWereRemoved(par, new int[] { i },
                    new TreeNode[] { n });
        }
    }

    /**
     * @param coupleEvent
     * @param treeType
     * @return true if pushEvent called
     */
    private synchronized boolean intPushEvent(CobolEventCouple coupleEvent,
        int treeType) {
	    // Excluded events are pushed regardless; other events are pushed when the gate is open or
	    // no accept is active, and close the gate; otherwise they are dropped and false is
	    // returned.
	    boolean pushOk = true;
	    if (isExcludedEvent(treeType)) {
            pushEvent(coupleEvent);
	    } else {
	        if (pushEventEnabled || !getActiveAccept()) {
                pushEvent(coupleEvent);
	            setPushEventEnabled(false);
	        } else {
	            pushOk = false;
	        }
	    }
	    return pushOk;
	}
	
	/**
	 * Synchronized like intPushEvent, so a gate check and its closing are not interleaved with a
	 * reopen.
	 */
	private synchronized void setPushEventEnabled(boolean flag) {
		pushEventEnabled = flag;
	}

    @Override
	public void cancelEditing(TreeViewEvent evt) {
        TreeViewNode node = (TreeViewNode) 
            lastSelectedPaths[0].getLastPathComponent();
        pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
            0, 16394, (short) 0, node.getId(), false, false, true)));
	}

    /**
     * Leaves the control forward for the first selected node; keyPressed calls this only after
     * checking the selection for Down, while Right relies on a selection path existing.
     */
    private void outNext() {
        TreeViewNode node = (TreeViewNode) lastSelectedPaths[0].getLastPathComponent();
        pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
            0, 16442, (short) 0, node.getId(), false, false, false)));
    }

    private void outPrevious() {
        TreeViewNode node = (TreeViewNode) lastSelectedPaths[0].getLastPathComponent();
        pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
            0, 16441, (short) 0, node.getId(), false, false, false)));
    }

    @Override
	public void startEditing(TreeViewEvent evt) {
        if (lastSelectedPaths != null && lastSelectedPaths.length > 0) {
            lastEditEvent = evt;
            TreeViewNode node = (TreeViewNode) lastSelectedPaths[0].getLastPathComponent();
            pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
                0, 16392, (short) 0, node.getId(), false, false, true)));
        }
	}

    @Override
	public void stopEditing(TreeViewEvent evt) {
		lastEditEvent = evt;
        if (lastSelectedPaths != null && lastSelectedPaths.length > 0) {
            TreeViewNode node = (TreeViewNode) 
                lastSelectedPaths[0].getLastPathComponent();
            pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
                0, 16393, (short) 0, node.getId(), false, false, true)));
        }
	}

    @Override
    public void treeWillCollapse(TreeExpansionEvent evt) throws ExpandVetoException {
        if (notifyExpDisabled) {
            notifyExpDisabled = false;
            return;
        }
        TreePath path = evt.getPath();
        TreeViewNode node = (TreeViewNode) path.getLastPathComponent();
        intPushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
            0, 16413, (short) 1, node.getId(), false, false, true)),
            16413);
        //Move the selection to the collapsing node when it lies inside it
        TreePath oldSelection = treeView.getSelectionPath();
        if (oldSelection != null && path.isDescendant(oldSelection)) {
            boolean rfsl = pushEventEnabled;
            setPushEventEnabled(true);
            treeView.setSelectionPath(path);
            setPushEventEnabled(rfsl);
        }
        throw new ExpandVetoException(evt);
    }

    @Override
	public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
        if (notifyExpDisabled) {
            notifyExpDisabled = false;
            return;
        }
        TreePath path = evt.getPath();
        TreeViewNode node = (TreeViewNode) path.getLastPathComponent();
        if (dowillexpand.contains(path)) {
            return;
        }
        if (intPushEvent(new CobolEventCouple(this, new RemoteRecordAccept(7,
            0, 16413, (short) 2, node.getId(), false, false, true)),
            16413)) {
                dowillexpand.add(path);
        }
        throw new ExpandVetoException(evt);
    }

    @Override
    public void rightArrowPressedOnLeaf(TreeViewEvent evt) {
        keyPressed(evt.getKeyEvent());
    }

    @Override
    public void valueWillChange(TreeViewEvent treeViewEvent) {
        short changeCause;
        if (isProgramEvt) {
            changeCause = 0;
        } else {
            changeCause = treeView.getChangeSelectionCause();
        }
        isProgramEvt = false;
        TreeViewNode node1 = (TreeViewNode) 
        treeViewEvent.getPaths()[0].getLastPathComponent();
        RemoteRecordAccept eve = new RemoteRecordAccept(7, 0,
            16411, changeCause,  node1.getId(), false, false, true);

        CobolEventCouple cec = new CobolEventCouple(this, eve);
        if (changeCause == 0) {
            pushEvent(cec);
        } else {
            intPushEvent(cec, 16411);
        }
    }

    // Selection changed and some info concerning list
    // selected/deselected items
    @Override
    public void multipleSelectionChanged(TreeViewEvent treeViewEvent) {
        short changeCause;
        if (isProgramEvt) {
            changeCause = 0;
        } else {
            changeCause = treeView.getChangeSelectionCause();
        }
        isProgramEvt = false;
        TreeViewNode node = null;
        TreePath[] curSelectedPaths = treeViewEvent.getPaths();
        TreePath lastMousePressedPath;
        if (changeCause == 1 && (lastMousePressedPath = treeView.getLastMouseSelectedPath()) != null) {
            node = (TreeViewNode) lastMousePressedPath.getLastPathComponent();
        } else {
            int numPrecSel = lastSelectedPaths != null ? lastSelectedPaths.length : 0;
            int numCurSel = curSelectedPaths != null ? curSelectedPaths.length : 0;
            if (numPrecSel == numCurSel) {
                node = (TreeViewNode) curSelectedPaths[0].getLastPathComponent();
            } else if (numPrecSel > numCurSel) {
                if (numCurSel > 0) {
                    //Devo scoprire quale elemento è stato deselezionato
                    for (TreePath precSel : lastSelectedPaths) {
                        boolean found = false;  //Parto dal fallimento
                        for (TreePath curSel : curSelectedPaths) {
                            if (precSel.getLastPathComponent() == curSel.getLastPathComponent()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            node = (TreeViewNode) precSel.getLastPathComponent();
                            break;
                        }
                    }
                } else {
                    //Tutte elementi deselezionati
                    node = (TreeViewNode) lastSelectedPaths[0].getLastPathComponent();
                }
            } else {
                if (numPrecSel > 0) {
                    //Devo scoprire quale elemento è stato selezionato
                    for (TreePath curSel : curSelectedPaths) {
                        boolean found = false; //Parto dal fallimento
                        for (TreePath precSel : lastSelectedPaths) {
                            if (curSel.getLastPathComponent() == precSel.getLastPathComponent()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            node = (TreeViewNode) curSel.getLastPathComponent();
                            break;
                        }
                    }
                } else {
                    //Altirmenti non era stato selezionato alcun elemento
                    node = (TreeViewNode) curSelectedPaths[0].getLastPathComponent();
                }
            }
        }
        lastSelectedPaths = curSelectedPaths;
        if (lastSelectedPaths != null && lastSelectedPaths.length > 1) {
            Arrays.sort(lastSelectedPaths, new Comparator<TreePath>() {
                public int compare(TreePath tp1, TreePath tp2) {
                    TreeViewNode node1 = (TreeViewNode)
                                    tp1.getLastPathComponent();
                    TreeViewNode node2 = (TreeViewNode)
                                    tp2.getLastPathComponent();
                    // Sorting by id keeps getValue and getProp 396 in ascending id order.
                    return node1.getId() - node2.getId();
                }
            });
        }
        RemoteRecordAccept eve = new RemoteRecordAccept(7, 0,
            16412, changeCause,  node != null ? node.getId() : 0, false, false, true);
        pushEvent(new CobolEventCouple(this, eve));
    }

    public boolean isInputField() {
		return true;
	}

	public String getType() {
	    return "treeview";
	}

    /**
     * Removes the scroll offsets from the event point, e.g. a click at y 350 with yPos 200 gives y
     * 150.
     */
    public Point getReferencedPopupLocation(MouseEvent evt) {
        return new Point(evt.getX() - xPos, evt.getY() - yPos);
    }

    /**
     * Before initialize the name is stored and applied when the tree is built.
     */
    public void setName(String name) {
        if (treeView != null) {
            treeView.setName(name);
        } else {
            this.name = name;
        }
    }

    /**
     * The requested mode is stored for getProp 329, but a table view or mode 0 is given single
     * selection: SINGLE_TREE_SELECTION equals 1, so the switch takes the default branch.
     */
    private void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        if (treeView != null) {
            //The table view and mode 0 only allow single selection
            if (treeTableView != null || selectionMode == 0) {
                selectionMode = TreeSelectionModel.SINGLE_TREE_SELECTION;
            }
            switch (selectionMode) {
            case SINGLE_INTERVAL_SELECTION:
                treeView.setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
                break;
            case MULTIPLE_INTERVAL_SELECTION:
                treeView.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
                break;
            default:
                treeView.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            }
        }
    }

    @Override
    public void tableSorted(TreeViewEvent treeViewEvent) {
        setExpandedPaths(treeViewEvent.getExpandedPaths());
    }
}
