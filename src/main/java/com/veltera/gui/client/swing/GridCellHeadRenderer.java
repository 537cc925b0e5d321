/*
 * Renders the header of one grid column as a single panel stacking one heading cell per entry of
 * the parent's header cell vector. The main render method reuses the shared panel jp: it clears
 * it, then places a white sub-panel wrapping a GUIGridCell at each heading row's y offset. Fonts,
 * colors, sort and filter icons, tooltips and row or column spans all come from the parent
 * GridViewS. The single and repaint variants briefly swap jp for another panel so rendering lands
 * there, then restore the shared one.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.client.LocalFontCmp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer whose output panel jp is laid out by absolute positions (null layout), so every
 * size and location is set explicitly during rendering.
 */
class GridCellHeadRenderer implements GridConstant, TableCellRenderer
{
    JPanel              jp              = null;
    int                 numeroRigheHeader = 0;
    GridViewS           parent;
    Dimension       dim;
    Dimension       dimdiv;
    boolean             buildheader;
    /**
     * Background jp had on creation, restored when the parent defines neither a heading divider
     * color nor a general divider color.
     */
    Color               jpdefaultback;

    public GridCellHeadRenderer(GridViewS parent, int numRows) 
	{

		super();
		this.parent = parent;
		numeroRigheHeader = numRows;
		jp = new JPanel();
		// Captured before any render call changes the background, so it holds the panel's initial
		// default.
		jpdefaultback = jp.getBackground();
		jp.setLayout(null);
		dim = new Dimension();
		dimdiv =  new Dimension();

    }

    /**
     * Clears jp only when the count actually changes, so the next render rebuilds the stack from
     * scratch.
     */
    public void setNumeroRigheHeader(int num) 
	{
		int oldnumeroRigheHeader = 0;
		if(numeroRigheHeader != num )
		{
			if(jp!=null)
			{
				jp.removeAll();
			}
			numeroRigheHeader = num;
		}
    }

    public int getNumeroRigheHeader ()
	{
		return numeroRigheHeader ;
    }

    /**
     * Renders into a brand-new panel and returns it, so the caller gets a component that later
     * renders will not alter; the shared jp is put back afterwards, even when an early return
     * fires.
     */
    public Component getSingleTableCellRendererComponent(
			JTable table, 
			Object value, 
			boolean isSelected, 
			boolean hasFocus, 
			int row, 
			int column)
    {
		Component c = null;
		JPanel savejp = jp;
		jp = null;
		jp = new JPanel();
		jp.setLayout(null);
		c = getTableCellRendererComponent(
				table, 
				value, 
				isSelected, 
				hasFocus, 
				row, column);
		jp = savejp; 
		return c;
    }

    /**
     * Same swap as above, but renders into the caller's panel, which is forced to null layout
     * first because every child is positioned by hand.
     */
    public Component repaintSingleTableCellRendererComponent(
			JTable table, 
			Object value, 
			boolean isSelected, 
			boolean hasFocus, 
			int row, 
			int column,
			JPanel savejp)
    {
		Component c = null;
		JPanel actualjp = jp;
		jp = savejp;
		jp.setLayout(null);
		c = getTableCellRendererComponent(
				table, 
				value, 
				isSelected, 
				hasFocus, 
				row, column);
		jp = actualjp; 
		return c;
    }

    /**
     * productIndex and fieldIndex play the roles of table row and column; only the column is used
     * to pick the headings.
     */
    @Override
    public Component getTableCellRendererComponent(
			JTable table, 
			Object value, 
			boolean isSelected, 
			boolean hasFocus, 
			int productIndex, 
			int fieldIndex)
    {
		GUIGridCell cell = null;
		JPanel panel = null; 
		GridCell d = null;
		Vector derivedHeaderArrayCell = parent.getHeaderArrayCell();
		int colCount = derivedHeaderArrayCell.size();
		Object cellvalue = null;
		int heightcell = 0;
		Object cellvalueimage = null;
		LocalFontCmp currenttextFont = null;
		boolean resizableCell = false; 
		Object cellimage = null;
		int cellRowsSpan = 0;
		int dividerColumnImageWidth = 0;
		int actualcol = fieldIndex;

		// Scales the data row height by the heading line-height factor and truncates, e.g. 20 *
		// 1.5 gives 30 pixels per heading row.
		int rowheight =(int) (((float)parent.getRowHeightData())*parent.getRowHeadingLineHeight());

		// During a mass update the panel is returned as it stands, with no re-layout.
		if(parent.prop_MASS_UPDATE == 1)
		{
			return jp;
		}

		// column index beyond the header column count
		if(parent.getJTable().getTableHeader().getColumnModel().getColumnCount () <= fieldIndex)
		{
			return jp;
		}  

		// column index beyond the table column count
		if(parent.getJTable().getColumnModel().getColumnCount () <= fieldIndex)
		{
			return jp;
		} 
			
		// Each call rebuilds the whole stack, so the component-count checks below start from zero.
		jp.removeAll();

		int widthcell = parent.getColWidth(fieldIndex);

		// For row-heading columns, a positive width from the adjustable corner overrides the
		// normal column width.
		if (fieldIndex<parent.prop_NUM_ROW_HEADINGS && parent.rowHeader!=null && 
				parent.trrAdjustableCorner00 !=null &&
				parent.trrAdjustableCorner00.length > fieldIndex &&
				parent.trrAdjustableCorner00[fieldIndex]!=null &&
				parent.trrAdjustableCorner00[fieldIndex].getW()>0)
		{
			
			widthcell = parent.trrAdjustableCorner00[fieldIndex].getW();
		}
		// case change columns order in  swing
		table.getColumnModel().getColumn(fieldIndex);
		int viewcol = table.convertColumnIndexToView(fieldIndex);

        int getcol = fieldIndex;
        // From here on fieldIndex is the model column, used for dividers, alignment and heading
        // values; widthcell was read with the original index.
        int modelcol = parent.getModel().convertColumnIndexToModel(fieldIndex);
        if(getcol!= modelcol )
        {
            getcol = modelcol;
        }
		fieldIndex = getcol;

		if(derivedHeaderArrayCell!=null && colCount!=0 && numeroRigheHeader!=0)
		{

			// creation jpanel 
			int jpheight = (rowheight+parent.getRowHeightDividers()) * colCount;
			jp.setSize (widthcell,jpheight);
			dim.setSize (widthcell,jpheight);
			jp.setPreferredSize(dim);
			jp.setMinimumSize(dim);
			jp.setMaximumSize(dim);
			int dividerColumnWidth = 1;

			// Divider width comes from the parent's list of strings, defaults to 1 and is cut from
			// the cell width (100 becomes 99); a non-numeric entry makes parseInt throw.
			if(parent.getColumnDividers().size() > 0 && parent.getColumnDividers().size() >= fieldIndex+1)
			{
				dividerColumnWidth = Integer.parseInt(parent.getColumnDividers().elementAt(fieldIndex));
			}
			widthcell = widthcell - dividerColumnWidth;
			// Pending change markers are cleared once the column they refer to renders; the record
			// flag waits for the last data column.
			if(parent.getChangeCellData()  == fieldIndex)
			{
				parent.setChangeCellData(-1);
			}

			if(parent.getChangeRecordData() == true &&  
					fieldIndex == parent.getDataColumnSize() - 1)
			{
				parent.setChangeRecordData(false);
			}

			// The panel background shows through the gaps between cells, so it is painted in the
			// divider color.
			ColorCmp colorh = parent.getColorHeadingDivider();
			if (colorh!=null)
			{
				jp.setBackground
					(parent.getColor(
								 colorh.getForeground()));
			}
			else
			{
				ColorCmp colord = parent.getColorDivider();
				if(colord!=null)
				{
					jp.setBackground
						(parent.getColor(
									 colord.getForeground()));
				}
				else
				{
					jp.setBackground(jpdefaultback);
				}

			}
			int alignment = parent.getColumnHeadingsLayout(fieldIndex);
			String alignTrailing = parent.getAlignmentCell(fieldIndex); 
			for(int indexheading=0;indexheading<colCount;indexheading++)
			{
				boolean isCurrent =  parent.isInRegion(indexheading,fieldIndex);
				boolean isDrag = parent.isInDragRegion(indexheading, fieldIndex);
				cellRowsSpan = 0;
				cellimage =null;
				if(indexheading*2 + 1 <= jp.getComponentCount())
				{
					jp.getComponent(indexheading); 
				}
				// With the panel cleared, each row gets a fresh white sub-panel holding one cell.
				if(indexheading*2 + 1 > jp.getComponentCount() || 
						jp.getComponent(indexheading*2) == null )
				{
					cell = new GUIGridCell(); 
					cell.setCol(widthcell,dividerColumnWidth); 
					cell.setCell(null);

					cell.setRowDim(rowheight,parent.getRowHeightDividers());
					panel = new JPanel();
					panel.setLayout(null);
					panel.setBackground(Color.white);
					panel.add(cell);;
				}
				else if(jp.getComponent(indexheading*2) instanceof JPanel)
				{
					panel = (JPanel) jp.getComponent(indexheading*2); 
					cell = (GUIGridCell)panel.getComponent(0);
					cell.initialize(); 
					cell.setCol(widthcell,dividerColumnWidth); 
				}

				cell.setRowDim(rowheight,parent.getRowHeightDividers());
				d =(GridCell) parent.intgetValueAtHead(indexheading,fieldIndex);

				// A missing heading stops rendering and returns the rows built so far.
				if(d == null)
				{
					return jp;
				}
				// cell font, falling back to the table font
				if( indexheading < colCount && d != null && 
						 ((currenttextFont = parent.getCellFont(d,indexheading, fieldIndex )) != null && 
						  currenttextFont.getFont() != null )
						)
				{
						cell.setFont(currenttextFont.getFont());
				}
				else
				{

					if(table.getFont() != null)
					{
						cell.setFont(table.getFont());
					}
					// Marks that the cell fell back to the table font, so the multiline test below
					// measures with that font.
					resizableCell = true;
				}

				ImageIcon sort_icon = parent.getColumnSortImage(modelcol);

				// A second child of the sub-panel is dropped; the sort icon is carried by the cell
				// itself.
				if(panel.getComponentCount() > 1)
				{
					panel.remove(1);
				}
				if (sort_icon !=null)
				{
					cell.setSortIcon(sort_icon);
				}
				else
				{
						cell.setSortIcon(sort_icon);
						panel.setLayout(null);
				}
				if (indexheading < colCount && d != null)
				{
					cell.setCell(d);
					cell.setColumnHeadingsLayout(alignment,alignTrailing, d.getBitmapTrailing(), parent.style_CENTERED_HEADINGS);
					cell.setSeparation(parent.getSeparationCell(fieldIndex));
					cell.setLocation(0,0);
					if(d.getIcon() != null)
					{
						cell.setIcon(d.getIcon());
						cell.setExtraMargin(parent.style_TILED_HEADINGS);
					}

					// Filter icons appear only on the top heading row: type 0 shows none, an open
					// filter dialog shows the open icon, type 1 the close icon, and any other type
					// the update icon.
					if(indexheading == 0)
					{
						int typefiltering = 0;
						if((typefiltering = parent.getFilterType(modelcol))==0)
						{
							cell.setFilterableIcon(null);
						}
						else
						{
							 if(d.isFilterableDialogOpen())
							 {
								 cell.setFilterableIcon(parent.getFilterableColumnsIconOpen());
							 }
							 else if (typefiltering == 1)
							 {
								 cell.setFilterableIcon(parent.getFilterableColumnsIconClose());
							 }
							 else
							 {
								  cell.setFilterableIcon(parent.getFilterableColumnsIconUpdate());
							 }
						}
					}
					String text = d.getText();
					if(text != null)
					{
						// multiline headings are rendered as HTML
						if(cell.getTextInHtml() || (parent.rowin2rows > 0 && 
								(!resizableCell || (currenttextFont = new SwingFontCmp(parent.getGuiFactory(),
												table.getFont())) != null
								) && cell.isMultiLine(text,currenttextFont)))
						{
							cell.setLocation(2, 0);
							cell.setTextInHtml(true);
							if(!cell.getTextInHtml())
							{
								cell.setVerticalAlignment(SwingConstants.TOP);
							}
							// Text already starting with an HTML tag (any case) is trimmed before
							// building the title; the rendered text is stored back on the heading.
							if(text.toUpperCase().startsWith("<HTML"))
							{
								d.setTextGUI(cell.setTextGUI(RemoteBaseGUIControl.buildTitle(text.trim()))); 
							}
							else
							{
								d.setTextGUI(cell.setTextGUI(RemoteBaseGUIControl.buildTitle(text))); 
							}
						}
						else
						{
							d.setTextGUI(cell.setTextGUI(text));
						}
					}
				}
				// Tiled headings get a raised border, and its insets are passed to the cell so
				// content avoids it.
				if(parent.style_TILED_HEADINGS)
				{
					panel.setBorder(parent.getRaise());
					cell.setSkip(parent.getRaise().getBorderInsets(cell),false, true);
				}

				// Table colors are defaults; the heading's own colors override them, adjusted by
				// the parent's intensity.
				cell.setForeground(table.getForeground());
				panel.setBackground(table.getBackground());
				ColorCmp colori = null;
				if(indexheading < colCount && (colori = parent.getCellColor(d, indexheading,fieldIndex,
								false,false,true,isCurrent,isDrag)
								) !=null)
				{

					if(colori.isForegroundSet())
					{
						cell.setForeground
							(parent.getColor
										(ColorCmp.getRealColor
										 (colori.getForeground(),parent.getForeIntensity(colori))));
					}

					if(colori.isBackgroundSet())
					{
						panel.setBackground
							(parent.getColor
										(ColorCmp.getRealColor
										(colori.getBackground() ,parent.getBackIntensity(colori))));
					}

				}
				panel.setLocation(0,heightcell);
				if(d != null)
				{
					// With several heading rows, row-heading columns put the hint on the
					// sub-panel; otherwise it goes on the whole column panel.
					if(colCount > 1 && fieldIndex < parent.getNumRowHeadings() )
					{
						panel.setToolTipText(d.getCellHint());
					}
					else
					{
						jp.setToolTipText(d.getCellHint());
					}	
				}
				if(indexheading*2+1 > jp.getComponentCount())
				{
					jp.add(panel);
				}
				// row spanning 
				int cellwidth = widthcell;
				int cellheight = rowheight;
				// An unspanned cell fills one row and is followed by a rigid area of divider
				// height.
				if(!d.getRowsColumnsSpan())
				{
					cell.setSize(cellwidth,cellheight);
					panel.setSize(cellwidth,cellheight);
					dimdiv.setSize(0,parent.getRowHeightDividers());
					jp.add(Box.createRigidArea(dimdiv));
				}
				else
				{

					if(d.isInColumnsSpan())
					{
						// A cell inside a column span widens by the divider, except the last one,
						// so neighbours join; tiled headings add 2 or 3 pixels and shift non-first
						// cells left by 2 to hide borders.
						if(!d.isLastInColumnsSpan()) cellwidth = cellwidth + dividerColumnWidth;
						if(parent.style_TILED_HEADINGS)
						{
							// column spanning
							if(!d.isFirstInColumnsSpan())
							{
								panel.setLocation(parent.style_TILED_HEADINGS ? -2 : 0,heightcell);
							}
							cellwidth = cellwidth + (d.isLastInColumnsSpan() ? 2 : 3);
						}
					}
					if(d.getCellRowsSpan() > 0 )
					{
						// Spanned rows absorb their dividers, e.g. row height 30, divider 1 and
						// span 3 give 30 + 31 * 2 = 92.
						cellheight = cellheight + (rowheight+parent.getRowHeightDividers()) * (d.getCellRowsSpan()-1);

						cell.setRowDim(cellheight,parent.getRowHeightDividers());
					}
					cell.setSize(cellwidth,cellheight);
					panel.setSize(cellwidth,cellheight);
				}
				// Advances the y offset for the next heading row.
				heightcell+=rowheight+parent.getRowHeightDividers();
			}
			return jp;
		}
		else
		{
			// With no headings, the panel is emptied and takes the main panel's background.
			if(derivedHeaderArrayCell == null || colCount==0 || numeroRigheHeader ==0)
			{
				if(jp!=null)
				{
					jp.removeAll();
				}
				jp.setBackground(parent.mainsrcpanel.getBackground());
			}
			return jp;
		}
    }
}
