/*
 * Turns mouse events on a grid table or its header into calls on the owning GridViewS, mostly
 * numbered messages sent through sendRet. Each handler first maps the pointer to a view column and
 * a row index, held in numcol and numrow, and acts only when both are found and jumpCell does not
 * return 2. A press records pressedY, showft3 and mousepresseddone, which the later click and
 * release handlers read. A release that arrives without a press first replays a synthetic press,
 * so the press logic always runs before the release logic.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * One instance serves either header or body, chosen by isHeader, and maps pixels through its own
 * table.
 */
class GridMouseListenerAdapter implements  Constants,GridConstant,MouseListener {
	
	/**
	 * Table whose column model maps an x pixel to a view column.
	 */
	private GridJTable tab;
	String type;
	private boolean isHeader;
	/**
	 * Both indices are overwritten by every inizio, getcolumnnum or getrownum call, and -1 marks a
	 * position outside the grid.
	 */
	private int numcol = -1;
	private int numrow = -1;
	/**
	 * The y of the last press, reset to -1 after mouseClicked has used it.
	 */
	private int pressedY = -1;
	GridViewS parent;
	JPopupMenu jpop;
	/**
	 * Filter-type-3 setting captured at press time and checked again on release and click; -1
	 * until the first press.
	 */
	private int showft3=-1;
	/**
	 * Set by mousePressed and cleared on every path through release and click, so mouseReleased
	 * can tell whether the press was ever delivered.
	 */
	private boolean mousepresseddone = false;

	GridMouseListenerAdapter(GridViewS pparent,String ptype,boolean pheader,GridJTable ptab){
		super();
		this.parent=pparent;
		this.type=ptype;
		this.isHeader=pheader;	
		tab=ptab;
	}
	public void getcolumnnum(MouseEvent evento){
		// getColumnIndexAtX returns -1 when x falls outside every column, which later blocks all
		// handling.
		numcol = tab.getColumnModel().getColumnIndexAtX (evento.getX());
		
	}
	
	/**
	 * Body rows follow the heading rows, so they are shifted by the heading count: with 2
	 * headings, pixel row 3 becomes 5. A py of 0 or less falls back to the event's own y.
	 */
	public void getrownum(MouseEvent evento,int py){
		// a positive py takes precedence over the event's own y coordinate
		if (py > 0) {
			numrow = parent.getNumRowFromPixel(py, isHeader);
		} else {
			numrow = parent.getNumRowFromPixel(evento.getY(), isHeader);
		}
		if (!isHeader) {
			numrow += parent.getNumColHeadings();
		}
	}
	
	public String inizio(MouseEvent evento,int py){
		return inizio(evento,py,false);
	}
	
	public String inizio(MouseEvent evento){
		return inizio(evento,-1,false);
	}

	public String inizio(MouseEvent evento, boolean fm) {
		return inizio(evento, -1, fm);
	}
	
	/**
	 * Fills numcol and numrow as a side effect; the returned string is always new and empty.
	 */
	public String inizio(MouseEvent evento, int py, boolean fm){
		getcolumnnum(evento);
		getrownum(evento,py);
		return new String();
	}
	
            public void mousePressed(MouseEvent mevent) {		
      		mousepresseddone = true;
		boolean issel = false;
		boolean indrag = false;
		boolean ish = isHeader;
		// While the view does not allow finishing entry, each handler consumes the event and does
		// nothing else.
		if (parent.finishentryok == false) {
			mevent.consume();
		} else {
			inizio(mevent,true);
			pressedY = mevent.getY();
			if (numrow != -1 && numcol != -1
					&& parent.jumpCell(numrow, numcol) != 2) {
				// prop_Y and prop_X receive the model row (without headings) and the model column,
				// not the view indices.
				int atty = parent.getAbsoluteRowNoHeaderModel(numrow);
				parent.prop_Y = atty;
				int attx = parent.getModel().convertColumnIndexToModel(numcol);
				parent.prop_X = attx;
				if (mevent.getClickCount() == 2) {
					// double clicks are handled in mouseClicked
				} else {
									
					showft3 = parent.getShowFilterType3();
					if (SwingUtilities.isRightMouseButton(mevent)) {
						// Remembers whether the cell was already selected before the press sends
						// 16426, because issel later decides whether the press may change the
						// selection.
						issel = parent.getJTable().isCellSelected(numrow, numcol);
						parent.getJTable().setRButtonDownSelected(issel);
						parent.sendRet(16426, numcol, numrow, true, true, mevent);
					}
					if (!isHeader && parent.isInHeaderV(attx))
						ish = true;

					int curcol = tab.getSelectedColumn();
					int currow = tab.getSelectedRow();
					// filter row of the heading
					if (numrow == parent.getNumColHeadings() && showft3 >= 0 && ish) {
						parent.refreshFilterType3(attx, ish);
						return;
					}
					int foundlbp = -1;
					// Result 1 sends 16400 and continues handling; result 2 ends handling only on
					// the header.
					if ((foundlbp = parent.mousePressedOverBitmapOrFilterIcon(mevent, atty,attx, tab, numrow, true)) == 1
					) {
						parent.sendRet(16400,numcol, numrow);
					} else if (foundlbp == 2 && isHeader) {
						return;
					}
					if (!ish) {
						indrag = parent.isInDragRegion(numrow, numcol);
						parent.setLastColCursor(attx);
						parent.setLastRowCursor(atty);
					}
					if (ish) {
						// An open editor is stopped with reason -3 before the heading message is
						// sent.
						if (parent.getJTable().isEditing()) {
							parent.setFinishReason(Integer.toString(-3));
							parent.defEditor.fireEditingStopped();
						}
						// The event goes with 16402 only while focus is outside the grid control.
						boolean focusonfilter = parent.parent.getParentBGW()
								.getFocusOwner() != parent.parent;
						if (focusonfilter && parent.mousePressedOverBitmapOrFilterIcon(mevent, atty, attx, tab, numrow, true) == 2)
							return;
						// ignore the press while a column is being resized
						if (mevent.getSource() != null && mevent.getSource() instanceof Component)
							if (((Component) mevent.getSource()).getCursor() == Cursor
									.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
								return;
						parent.sendRet(16402,
								numcol, numrow, true, true, focusonfilter ? mevent : null);
					} else {
						// A body press while editing stops the editor, either on a right click or
						// with no finish reason set, handing it the 16396 event to follow.
						if (parent.getJTable().isEditing() && (SwingUtilities.isRightMouseButton(mevent) || parent.isFinishReasonNull())) {
							parent.setFinishReason(Integer.toString(-3));
							parent.defEditor.fireEditingStopped(parent.getCorrespondingEvent(16396, numcol, numrow, mevent));
						} else if (!parent.getJTable().isEditing() && (!parent.style_ADJUSTABLE_ROWS  || parent.getGridTableAdjustableRowsModel().getAdjustRowCandidate()==-1)) {  
							if (parent.havePopupListener() && SwingUtilities.isRightMouseButton(mevent)) {
								parent.isInPopup(SwingUtilities.isRightMouseButton(mevent));
								if ((!SwingUtilities.isRightMouseButton(mevent) || !indrag) && !issel)
									parent.sendRet(16396,numcol, numrow);
							} else if (!issel) {
								// Without Ctrl or Shift the drag anchor moves to the pressed cell;
								// with either, the old anchor stays so the selection can extend.
								if (!mevent.isControlDown() && !mevent.isShiftDown()) {
									// a new selection starts here
									parent.setBeginDragRegion(-1, -1);
									parent.setBeginDragRegionOO(numrow, numcol);
								}
								parent.sendRet(16396, numcol, numrow, true, true, mevent);
							}
						}
					}
					if (SwingUtilities.isRightMouseButton(mevent) && isHeader)// the menu is shown only on the header
					{
						
						// jpop is rebuilt only when a right-click flag is set; otherwise any menu
						// built on an earlier press is shown again.
						if ((parent.getHeadingMenuPopup() & HMENU_COLUMNS_ON_RIGHT_CLICK) == HMENU_COLUMNS_ON_RIGHT_CLICK
								|| (parent.getHeadingMenuPopup() & HMENU_COPY_ON_RIGHT_CLICK) == HMENU_COPY_ON_RIGHT_CLICK
								|| (parent.getHeadingMenuPopup() & HMENU_EXPORT_ON_RIGHT_CLICK) == HMENU_EXPORT_ON_RIGHT_CLICK
								|| (parent.getHeadingMenuPopup() & HMENU_FIND_ON_RIGHT_CLICK) == HMENU_FIND_ON_RIGHT_CLICK)
							jpop = parent.getjmbpopup(numcol, attx);
						if (jpop != null)
							jpop.show((Component) mevent.getSource(), mevent.getX() - 10, mevent.getY() - 5);
					}
				}
			} else {
				mevent.consume();
			}
		}
	}
		
	public void mouseReleased(MouseEvent mevent) {
		// process the press first if it was never delivered
		if (!mousepresseddone)
			mousePressed(new MouseEvent(mevent.getComponent(), 501 /* MOUSE_PRESSED */, mevent.getWhen(), mevent.getModifiers(), mevent.getX(), mevent.getY(), mevent.getClickCount(), true));
		if (parent.finishentryok == false) {
			mevent.consume();
			mousepresseddone = false;
		} else {
			// Unlike mouseClicked, the row here comes from the release y.
			inizio(mevent);
			boolean ish = isHeader;
			if (numrow != -1 && numcol != -1
					&& parent.jumpCell(numrow, numcol) != 2) {
				if (mevent.getClickCount() == 2) {
					parent.setEntryReason(null);
					mousepresseddone = false;
				} else if (numrow == parent.getNumColHeadings() && showft3 >= 0 && ish) {
					mousepresseddone = false;
					parent.filtertype3requestfocus();
				} else {
						if (SwingUtilities.isRightMouseButton(mevent)) {
							parent.sendRet(16427, numcol, numrow);
							MouseEvent mev = new MouseEvent(mevent.getComponent(), mevent.getID(), mevent.getWhen(),
									mevent.getModifiers(), mevent.getX(), mevent.getY(), mevent.getClickCount(), true);
						} else {
							int cx = parent.getModel().convertColumnIndexToModel(numcol);
							if (!isHeader && parent.isInHeaderV(cx))
								ish = true;
							// The drag state was set while dragging; each case sends the message
							// for how that drag ended.
							int bdhz = parent.getBeginDrag();
							switch (bdhz) {
							case CURRENT_DRAG_HEAD_HORZ:
							case CURRENT_DRAG_HEAD_VERT:
								if (parent.style_REORDERING_COLUMNS) {
								parent.getJTable().getTableHeader().setReorderingAllowed(
											false);
								// A heading drag dropped in the body turns off header reordering
								// and moves the selection to the drop column; prop_CURSOR_X takes
								// the last dragged column when it differs from that column or from
								// the selected one.
								if (!ish) {
									parent.getJTable().mychangeSelection(parent.getJTable().getSelectedRow(),cx, false, false);
										if (parent.getLastColDragged() != cx || parent.getLastColDragged() != tab.getSelectedColumn())
										parent.prop_CURSOR_X = parent.getLastColDragged();
								}
								}
								parent.sendRetDragEvent(16409,parent.getModel().convertColumnIndexToView(parent.getLastColDragged()),parent.getModel().convertRowIndexToView(parent.getLastRowDragged()),parent.getLastColDragged(),parent.getLastRowDragged());
								break;
							case CURRENT_DRAG_TABLE:
								// Sends the view position with the model column and model row.
								parent.sendRetDragEvent(16407,
										numcol, numrow, cx, parent
												.getAbsoluteRowNoHeaderModel(numrow));
								
								break;
							case CURRENT_DRAG_COLUMN_RESIZED:
								// -99 is the reset value for the last dragged column, so nothing
								// is sent unless a resize recorded a column; the width is measured
								// in characters on its view column.
								if (parent.getLastColDragged() != -99) {
									int a = parent.getModel().convertColumnIndexToView(
											parent.getLastColDragged());
									parent.modifyDisplayColumn(parent.getLastColDragged());
									parent.sendRet(16410,
											parent.getLastColDragged(), parent
													.getColWidthInChar(a), false);
								}
								break;
							case CURRENT_DRAG_ROW_RESIZED:
								// nothing to do
							case NO_CURRENT_DRAG:
								// nothing to do
							}
							// reset the drag state
							if (bdhz != NO_CURRENT_DRAG) {
								parent.setBeginDrag(NO_CURRENT_DRAG);
								parent.setLastRowColDragged(-99, -99);
							}
						}
						// The header menu built on press is shown again on release for the same
						// flags.
						if (jpop != null
								&& (SwingUtilities.isRightMouseButton(mevent))
								&& isHeader) {
							if ((parent.getHeadingMenuPopup() & HMENU_COLUMNS_ON_RIGHT_CLICK) == HMENU_COLUMNS_ON_RIGHT_CLICK
									|| (parent.getHeadingMenuPopup() & HMENU_COPY_ON_RIGHT_CLICK) == HMENU_COPY_ON_RIGHT_CLICK
									|| (parent.getHeadingMenuPopup() & HMENU_EXPORT_ON_RIGHT_CLICK) == HMENU_EXPORT_ON_RIGHT_CLICK
									|| (parent.getHeadingMenuPopup() & HMENU_FIND_ON_RIGHT_CLICK) == HMENU_FIND_ON_RIGHT_CLICK)
								jpop.show((Component) mevent.getSource(), mevent.getX() - 10, mevent.getY() - 5);
						}
						mousepresseddone = false;
				}
			} else {
				mevent.consume();
				mousepresseddone = false;
			}
		}
	}

	public void mouseEntered(MouseEvent evento){
		getrownum(evento,-1);
		getcolumnnum(evento);
		if (isHeader) {
				// Header rows are highlighted with the entered position and cleared on exit.
				parent.repaintHeadingElement(true,numrow,numcol);
			}
		parent.sendMsgNotifyMouseData1Data2(numrow, numcol);
			
	}
		
	public void mouseExited(MouseEvent evento){
		getrownum(evento,-1);
		getcolumnnum(evento);
		parent.isingridrect(evento.getLocationOnScreen());
		if (isHeader) {
			parent.repaintHeadingElement(false,-1, -1);
		}
		parent.checkExitGrid(numrow,numcol);
		}
	
	public void mouseClicked(MouseEvent evento){
		boolean ish= isHeader;
		int alb=0;
		boolean goedit=false,jumpcell=false;
		GridCell cggd = null;
		RemoteBaseGUIControl rcen=null;

		if(parent.finishentryok==false){
			evento.consume();
		}else{
			// the row is computed from the y coordinate of the press
			inizio(evento,pressedY);
			pressedY = -1;
			// alb keeps the jump result: 0 allows editing on double click, 1 sends 17035.
			if (numrow != -1 && numcol != -1 && (alb = parent.jumpCell(numrow, numcol)) != 2) {
				if (numrow == parent.getNumColHeadings() && showft3 >= 0
						&& ish) {
					mousepresseddone = false;
					return;
				}
				int yModel = parent.getAbsoluteRowNoHeaderModel(numrow);
				int xModel = parent.getModel().convertColumnIndexToModel(numcol);
				if (!isHeader && parent.isInHeaderV(xModel)) ish = true;

				if (evento.getClickCount() == 2){
					boolean pressBitmap=false;
					if (parent.mousePressedOverBitmap(evento, yModel, xModel, tab, numrow)==1
					) pressBitmap=true;
				  // In a heading, a double click on a bitmap sends 16401 wrapping the 16403 event;
				  // elsewhere it sends 16403 alone.
				  if (ish) {
					  if(pressBitmap)  parent.sendRet(16401,numcol, numrow,parent.getCorrespondingEvent(16403,numcol, numrow));
					  else parent.sendRet(16403,numcol, numrow);
					  pressBitmap = false;
				  }else if (alb==0){
						// while editing, the double click is handled by the editor
						if (!parent.getJTable().isEditing() && yModel-parent.getNumColHeadings()==parent.getJTable().getSelectedRow() && xModel==parent.getJTable().getSelectedColumn()) {
                        cggd = parent.getValueAt(parent.getJTable().getSelectedRow(),parent.getJTable().getSelectedColumn());
                        if (cggd != null && (rcen = cggd.getCellEditor(parent.getJTable().getSelectedColumn())) != null && rcen.getComponent() != null && rcen.isEnabled() &&
                                !rcen.isSelfAct() && (rcen.getEditorOnClick()==-1 || rcen.getEditorOnClick()==0) ) goedit=true;
                        else if (rcen == null) goedit=true;
                        }
						}
					else if (alb == 1)
						jumpcell = true;
					// Order of precedence: bitmap with edit, bitmap alone, edit alone, then jump.
					if (pressBitmap && goedit)
						parent.sendRet(16401, numcol,numrow,parent.getCorrespondingEvent(16392,numcol, numrow));
					else if (pressBitmap) parent.sendRet(16401,numcol, numrow);
					else if (goedit) parent.sendRet(16392,numcol,numrow);
					else if (jumpcell) parent.sendRet(17035,numcol,numrow);
				}else {
					// A single click opens the editor only when its open-on-click value is 1.
					if (evento.getClickCount()==1 &&!ish && alb == 0 && !parent.getJTable().isEditing()) {
						cggd = parent.getValueAt(yModel - parent.getNumColHeadings(), xModel);
						if (cggd != null && (rcen = cggd.getCellEditor(xModel)) != null && rcen.getComponent() != null && rcen.isEnabled()
								&& !rcen.isSelfAct() && rcen.getEditorOnClick()==1) 
								parent.sendRet(16392, numcol, numrow);
						// a self-acting editor (a check box) acts on the click itself: the cell
						// takes its new value, the program hears the editor's click
						else if (cggd != null && rcen != null && rcen.getComponent() != null && rcen.isEnabled() && rcen.isSelfAct()) {
							rcen.putEditorValue(cggd.getText());
							rcen.startCellEditing();
							cggd.setText(rcen.getValue());
							tab.repaint();
						}
						} 
					}
				
				
				mousepresseddone = false;
			}else{
				evento.consume();
				mousepresseddone = false;
			}
		}
	}	
	
}
