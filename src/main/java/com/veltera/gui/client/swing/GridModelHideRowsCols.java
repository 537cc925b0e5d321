package com.veltera.gui.client.swing;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

 public class GridModelHideRowsCols extends AbstractTableModel implements GridModel {
	
	// valori che possono assumere i rows e cols hide

	// i.e. non risulta hide
	public static final int NO_HIDE = 0;
	// i.e. nascosta da una disable perche non ricercata nella query
	public static final int YES_HIDE = 1;
	// i.e. nascosta da una query
	public static final int YES_HIDE_AND_FINDSET = 2;

	private GridModel tableModel;
	private GridViewS parent;

	private Vector columnsHide = new Vector(0);
	
	private Vector rowsHide = new Vector(0);
	private Vector rowsHidefaster = new Vector(0);
	

	private boolean changeHideColumn;
	private boolean changeHideRow;
	
	private int numcolumnshide;
	private int numrowshide;

	  /**
	   * Alcuni hide row e cols sono stati generati da una query costruita in un query by form in esecuzione. 
	   * In tal caso il verbo select che eseguira' la query e' seguito dalla clausola FORMSET per cui in questi casi 
	   * il valore <code>findtime</code> sara' true in questa classi che ospita gli hide per row e cols.
	   * Il flag <code>filtercolvalues</code> rappresenta una lista di indice relativi a colonne hide per cui sono state attivate 
	   * una o piu' filter dal menu'.
	   * - findtime = true
	   * - filtercolvalues = null
	   *  	Vuol dire che non e' mai stata attivata una filter da menu' ma solo un FORM SET con la select
	   *  - findtime = true
	   *  - filtercolvalues = array con uno o piu' valori. In questo caso contengono sempre un solo valore
	   *  	cioe' quello della colonna in cui e' stata attivta una filter da menu'.
	   *  	Questo perche' se altre colonne dovessero successivamente essere coinvolte in altre ricerche da 
	   *  	menu I FORM SET, verra' comunque fatta eseguire un'altra select e quindi in tal caso verra' 
	   *  	riesaminato il filtro che hide un row. Il filtro coinvolge PIU' colonne e vuol dire che si dovra'
	   *  	riesaminare se la riga comunque non dovra' rimanere hide.
	   */
	public class HideElement {
		   int hidevalue;
		   int rowcolmodel;
		   int rowcolviewer;
		   boolean showed;
		   boolean findtime;
		   Vector<Integer> filtercolvalues;
		   
		   /**
		    * rowcolviewer records the column position used when the column is shown again; the row
		    * constructor below sets it to -1.
		    */
		   public HideElement(int rowcolmodel,int hidevalue,int rowcolviewer) {
		      this.rowcolmodel = rowcolmodel;
		      this.hidevalue = hidevalue;
		      this.showed = false;
		      this.rowcolviewer = rowcolviewer;
		   }
		   
		   public HideElement(int rowcolmodel,int hidevalue,boolean findtime,int colvalue) {
		      this(rowcolmodel,hidevalue,-1);
		      this.findtime = findtime;
		      this.rowcolviewer = -1;
		      if (colvalue >= 0) {
				this.filtercolvalues = new Vector<Integer>();
				this.filtercolvalues.add(colvalue);
		      }
		   }
		   
		   public int getValue()     {return rowcolmodel;}
		   public int getHideValue() {return hidevalue;}
		   
		   public int getViewerValue() {return rowcolviewer;}
		   
		   public void setValue(int rowcolmodel)      { this.rowcolmodel = rowcolmodel;}
		   
		   public void setHideValue(int hidevalue)    { this.hidevalue = hidevalue;}
		   
		   public boolean isShowed()                  { return showed; }
		   public void    setShowed(boolean showed)   { this.showed = showed; }
		   
		   public boolean isFindTime() {return findtime;}
		   
		   /**
		    * Aggiunge una colonna sulla quale e' stata attivata una filter da menu' questo 
		    * quindi significa che in questa gize non e' assolutamente hide.
		    * @param column
		    */  
		   public void addColumn(int column) {
			   if (column >= 0) {
				   if (this.filtercolvalues == null) {
					   this.filtercolvalues = new Vector();
				   }
				   if (!this.filtercolvalues.contains(column)) this.filtercolvalues.add(column);
			   }
		   }
		   
		   /**
		    * Rimuove una colonna da un elenco di colonne sulla quali non e' stata attivata una 
		    * filter da menu' che evidenzi variazioni. 
		    * Ritorna cio' che rimane nell'elenco. Se rimane ancora qulacosa bisognera' riesaminare 
		    * la query altrimenti se non rimane niente allora la riga diviene non piu' hide e
		    * a questo punto va fatto affinche' nel viewer ci racapit  
		    * @param column
		    */
		   public int removeColumn(int column) {
			   int res = 0;
			   if (column >= 0 && this.filtercolvalues != null) {
				   if (this.filtercolvalues.contains(column)) {
					   this.filtercolvalues.removeElement(column);
				   }
				   res = this.filtercolvalues.size();
			   }
			   return res;
		   }
		   
		   /**
		    * Ritorna l'esito del confronto per la colonna passata contro l'elemento contenuto in 
		    * questo hideelement. Ritorna TRUE solo in questo caso:
		    * - this.filtercolvalues length == 1 && contenuto nell'array esclusivamente col 
		    * 
		    * @param col
		    * @return
		    */
		   public boolean containsOnly(int col) {
			   return col >= 0 && 
					  this.filtercolvalues != null && 
					  this.filtercolvalues.size() == 1 && 
					  this.filtercolvalues.contains(col); 
		   }
		   public String debug() {
		      String str =" row ["+getValue()+"] find ["+isFindTime()+"]";
		      if (this.filtercolvalues != null && this.filtercolvalues != null) {
		    	  str += "  vectcolumns ["+this.filtercolvalues.size()+"]"; 
		    	  Enumeration<Integer> eleme = this.filtercolvalues.elements();
		    	  while (eleme.hasMoreElements()) {
		    		  Integer col = eleme.nextElement();
		    		  str += "  colvalue ["+col+"]";
		    	  }
		      }
		      return str;
		   }
		}

	public GridModelHideRowsCols(GridViewS gridparent,GridModel tablemodel) {
		this.tableModel = tablemodel;
		this.parent = gridparent;
	}

	/**
	 * setHideColumns(int col,int value)
	 * value:
	 *  1 -> indica visible impostata dalla programmazione
	 *  2 -> indica visible impostata e trovata da un findset
	 *  0 -> indica no visible
	 */
	public void setHideColumns(int col,int value) {
		
		String xcolssaver = null;
		
		String sortorder = null;
		int row = -1;
		int colsel = -1;

		synchronized (this.columnsHide) {
			
			int i = 0;
			int numelem = 0;
			this.changeHideColumn = false;
			HideElement elt = null;
			
			// The scan stops at the matching column; numelem counts smaller entries, which is the
			// sorted insertion position when no match exists.
			while (elt == null && i < this.columnsHide.size()) {
				elt = (HideElement)this.columnsHide.elementAt(i);
				if (elt.getValue() < col) {
					numelem++;
				}
				if (elt.getValue() != col) {
					elt = null;
				}
				i++;
			}

			// colonna da nascondere
			if (value == GridModelHideRowsCols.YES_HIDE || value == YES_HIDE_AND_FINDSET) {
				if (elt == null) {
					// At least one data column must stay visible; when the limit is reached the
					// menu item is reset to NO_HIDE instead of hiding.
					if (this.numcolumnshide + 1 < this.parent.getDataColumnSize()) {
						ArrayList ss = new ArrayList();
						xcolssaver = this.parent.getReorderingColIndex(ss);
						this.changeHideColumn = true;
						// The reordering string is read before insertion so it still reflects the
						// visible columns prior to this hide.
						this.columnsHide.insertElementAt(new HideElement(col,value,col),numelem);
						this.numcolumnshide++;
						this.parent.setSelectedMenuItem(col,GridModelHideRowsCols.YES_HIDE);
					} else {
						this.parent.setSelectedMenuItem(col,GridModelHideRowsCols.NO_HIDE);
					}
				} else {
					// An already hidden column only has its hide kind updated, so changeHideColumn
					// stays false and no repaint follows.
					elt.setHideValue(value);
				}
			} else {
				if (value == GridModelHideRowsCols.NO_HIDE) {
					if (elt != null) {
						xcolssaver = this.parent.getReorderingColIndex(this.parent.getLastReordColIndex(),col,elt.getViewerValue());
						this.changeHideColumn = true;
						this.columnsHide.removeElement(elt);
						if (!elt.isShowed()) this.numcolumnshide--;
						this.parent.setSelectedMenuItem(col,GridModelHideRowsCols.NO_HIDE);
					}
				}
			}
			
		}
		
		// Sort state and selection are captured before the structure change, since that call
		// resets them; the sort data is written back right after.
		if (this.changeHideColumn) {
			
			if (this.parent.getSortModel() != null) {
				sortorder = this.parent.getSortModel().getSortData();
			}
			
			row = this.parent.getJTable().getSelectedRow();
			colsel = this.parent.getJTable().getSelectedColumn();
			
			this.parent.setcursorfireTableStructureChanged(true);
			if (sortorder != null) this.parent.getSortModel().setSortData(sortorder);
			
			if (this.parent.getReorderingColumns()) this.rebuildReordering(xcolssaver,col,value);
			
			// If the selected cell now lies in a hidden row or column, selection moves to the
			// first visible cell.
			if ((row >= 0 && this.parent.getModel().isRowHide(row)) || 
					  (colsel >= 0 && this.parent.getModel().isColumnHide(colsel))) {
					row = this.parent.getModel().convertRowIndexToModel(0);
					colsel = this.parent.getModel().convertColumnIndexToModel(0);
			}		
		
			this.parent.getJTable().mychangeSelection(row,colsel,false,false);
			
			if (this.parent.isFocusOwner()) {
				this.parent.getJTable().requestFocus();
			}
		}
	}

	/**
	 * Rebuild reordering (x volta che si nasconde o si fa VISIBLE una colonna)
	 * parametri:
	 * xcols: elenco di stringhe con i numeri di colonne ordinate (string con il carattre di spazio separatore)
	 * col:   colonna arrivata dal menu' di cui bisogna nasconderla o attivare piu' visibilita'
	 * state: indica se la colonna dovra' diventare o NO visibile
	 */
	private void rebuildReordering(String xcols,int col,int state) {

		// poiche' il model nasconde le colonne i riferimenti alle colonne delle celle e' relativo all'array
		// delle colonne gia' filtrato per cui noi dobbiamo ricerarci l'array delle colonne SENZA le colonne 
		// nascoste
		// es:    inseriamo array:  1   4   2   0
		// ci accorgiamo che la prima colonna 1 e' hide, quindi rimuoviamo anche il 4 perche' sara' l'indice pari 
		// alla colonna nascosta cioe' la 1 ==> l'array riordinato diventa    4    2   0
		int selected = 0;
		int map = -1;
		String xcolssaver = null;

		  // incremento la colonna di uno poiche' gli indici partono da 1 invece che 0
		  // nella this.xcols le colonne partono da 0 perche' arriva dal menu'
		  xcolssaver = xcols;
		  // The menu column is zero-based while the reordering string is one-based; col is not
		  // read again below, so the shift has no further effect here.
		  col++;

		  // parser della colonne
		  StringTokenizer xcolarray = new StringTokenizer(xcolssaver," ");
		  String token[] = null;
		  int numerotokenSS = 0;
		  // A list with a single token or none is not rebuilt; the reordering is left as it is.
		  if (xcolarray != null && (numerotokenSS = xcolarray.countTokens()) > 1) {
			  int indextoken = 0;
			  token = new String[numerotokenSS];
			  for (int i = 0;i < numerotokenSS && indextoken < token.length;i++) {
				  boolean isNumeric = false;
				  // A token that parses as an integer leaves isNumeric false and is kept; only
				  // tokens that fail to parse set it true and are dropped, so token may end with
				  // trailing null slots.
				  String t = xcolarray.nextToken().trim();
				  try {
					  Integer.parseInt(t);
				  } catch (NumberFormatException nfe) {
					  isNumeric = true;
				  }
				  if (!isNumeric) {
					  token[indextoken++] = t;
				  } 
			  }
			  // fa partire a ricostruire l'array da mettere a posto
			  this.parent.setReorderingColumns(token);
		  }				  

	}

	/**
	 * Metodo che evidenzia se la riga passata sara  visibile o no.
	 * 
	 * @param index : l'index relativo alla posizione della colonna/riga model
	 * @return boolean
	 *          true la colonna  nascosta
	 */
	public boolean isRowHidefaster(int index) {
		// rowsHidefaster holds just the model indices of rowsHide, letting contains avoid
		// unwrapping each HideElement.
		boolean hide = false;
		synchronized (this.rowsHide) {
			if (this.rowsHidefaster != null) {
				hide = this.rowsHidefaster.contains(new Integer(index));
			}
		}
		return hide;
	}
	
	public boolean isRowHide(int index) {
		boolean hide = false;
		hide = this.isRowHidefaster(index);
		return hide;
	}

	

	/**
	 * ritorna un HideElement relativo a dove si trova l'indexè
	 * 
	 * @param index
	 *           : l'index relativo alla posizione della colonna/riga model
	 * @return HideElement
	 * 			 l'elemento hide della riga, null se la riga non e' hide
	 */
	public HideElement isRowHideState(int index) {
		HideElement res = null;
		synchronized (this.rowsHide) {
			if (this.rowsHide.size() > 0) {
				int i = 0;
				HideElement elt = null;
				while (res == null && i < this.rowsHide.size()) {
					elt = (HideElement) this.rowsHide.elementAt(i);
					if (elt != null) {
						if (elt.getValue() == index) {
							res = elt;
						}
					}
					i++;
				}
			}
		}
		return res;
	}

	/**
	 * ritorna il tipo di hide che si trova l'indexè
	 * 
	 * @param index
	 *           : l'index relativo alla posizione della colonna/riga model
	 * @return int
	 * 			 NO_HIDE = non hide
	 * 		     YES_HIDE = hide non da find
	 * 			 YES_HIDE_AND_FINDSET = hide da find
	 */
	public int oldisRowHideState(int index) {
		int res = 0;
		synchronized (this.rowsHide) {
			if (this.rowsHide.size() > 0) {
				int i = 0;
				HideElement elt = null;
				while (res == 0 && i < this.rowsHide.size()) {
					elt = (HideElement) this.rowsHide.elementAt(i);
					if (elt != null) {
						if (elt.getValue() == index) {
							if (elt.isFindTime()) {
								res = GridModelHideRowsCols.YES_HIDE_AND_FINDSET;
							} else {
								res = GridModelHideRowsCols.YES_HIDE;
							}
						}
					}
					i++;
				}
			}
		}
		return res;
	}

	/**
	 * getRowHide()
	 * 
	 * Ritorna l'HideElement della riga passata (null se non hide), partendo la ricerca da dst[0]
	 * e incrementando dst[0] per ogni riga hide con indice minore (posizione di inserimento).
	 * 
	 * @param index : l'index relativo alla posizione della colonna/riga model
	 * @return HideElement
	 */
	private HideElement getRowHide(int index,int[] dst) {
		HideElement hide = null;
		HideElement elt = null;
		synchronized (this.rowsHide) {
			if (this.rowsHide.size() > 0) {
				int i = dst[0];
				// Entries before dst[0] are never read, so callers walking rows in ascending order
				// can reuse dst between calls and avoid rescanning.
				while (hide == null && i < this.rowsHide.size()) {
					elt = (HideElement) this.rowsHide.elementAt(i);
					int value = 0;
					if ((value = elt.getValue()) < index) {
						dst[0]++;
					}
					if (value == index) {
						hide = elt;
					}
					i++;
				}
			}
		}
		return hide;
	}
	
	public boolean isRowHide(int index,int[] dst) {
		return this.getRowHide(index, dst) != null;
	}
	

	public HideElement setHideRows(int index,int valuehide,int[] dst,int col) {
		HideElement hideelement = null;
		// A new row is added to rowsHide and rowsHidefaster at the same position; the two vectors
		// must stay index-aligned because the shift methods update rowsHidefaster by position.
		if ((hideelement = this.getRowHide(index,dst)) == null) {
			hideelement = new HideElement(index,valuehide,true,col);
			this.rowsHide.insertElementAt(hideelement, dst[0]);
			this.rowsHidefaster.insertElementAt(new Integer(index), dst[0]);
			this.numrowshide++;
		} else {
			// Only find-generated entries track filter columns; a row hidden by the program keeps
			// no column list.
			if (hideelement.isFindTime()) {
				hideelement.addColumn(col);
			}
		}
		return hideelement;
	}
	
	/**
	 * Inserisce un RowHide piazzandolo nella posizione indicata da
	 * <code>insertionpos</code>
	 * 
	 * @param index
	 *            : l'index relativo alla posizione della colonna/riga model
	 * @param valuehide
	 *            boolean true la colonna  nascosta
	 */
	public HideElement setHideRows(int index,int valuehide,int insertionpos) {
		HideElement elt = new HideElement(index,valuehide,true,-1);
		this.rowsHide.insertElementAt(elt,insertionpos);
		this.rowsHidefaster.insertElementAt(new Integer(index), insertionpos);
		this.numrowshide++;
		return elt;
	}

	/**
	 * Sets the hideRows attribute of the GridModelHideRowsCols object
	 * 
	 * @param index
	 *           The new hideRows value
	 * @param valuehide
	 *           The new hideRows value
	 * 
	 * setHideRows()
	 * 
	 * Metodo che evidenzia se la riga passata sara  visibile o no impostando anche il cambio di visibilit
	 * sulla riga visivamente.
	 * 
	 * @param index : l'index relativo alla posizione della colonna/riga model
	 * @param valuehide boolean true la colonna  nascosta
	 */
	public void setHideRows(int index,int valuehide) {
	  synchronized(this.rowsHide) {
	      int i = 0;
	      int numelem = 0;
	      this.changeHideRow = false;

	      HideElement elt = null;

	      // The incoming index counts the heading rows, which are not part of the hidden-row
	      // indices.
	      index = index - this.parent.getNumColHeadings();

	      while (elt == null && i < this.rowsHide.size()) {
	         elt = (HideElement)this.rowsHide.elementAt(i);
	         if (elt.getValue() < index) {
	            numelem++;
	         }
	         if (elt.getValue() != index) {
	            elt = null;
	         }
	         i++;
	      }

	      // nascondi la riga se non e' gia' hide
	      if (valuehide == GridModelHideRowsCols.YES_HIDE) {
	         if (elt == null) {
	        	this.changeHideRow = true;
	            this.rowsHide.insertElementAt(new HideElement(index,valuehide,false,-1),numelem);
	            this.rowsHidefaster.insertElementAt(new Integer(index), numelem);
	            this.numrowshide++;
	         }
	      } else {
	         if (valuehide == GridModelHideRowsCols.NO_HIDE) {
	            if (elt != null) {
	            	this.changeHideRow = true;
	               this.rowsHide.removeElement(elt);
	               this.rowsHidefaster.removeElement(new Integer(elt.getValue()));
	               this.numrowshide--;
	            }
	         }
	      }
	  }
	  if (this.changeHideRow) {

	     this.parent.resizeandrepaintHeader();
	     this.parent.getModel().fireTableDataChanged();
	  }
	}

	/**
	 * isColumnHide()
	 * 
	 * Metodo che evidenzia se la colonna passata sara  visibile o no.
	 * 
	 * @param col : il model indice relativo alla posizione della colonna
	 * @return boolean
	 *          true la colonna  nascosta
	 */
	public boolean isColumnHide(int col) {

		boolean hide = false;

		synchronized(this.columnsHide) {

			if (this.columnsHide.size() == 0) {
				return hide;
			}

			int i = 0;

			HideElement elt = null;

			while (i < this.columnsHide.size()) {
				elt = (HideElement)this.columnsHide.elementAt(i);
				if (elt.getValue() == col) {
					hide = true;
			   	   break;
				}
				i++;
			}
		}

		return hide;

	}

	/**
	 * getColumnHideValue()
	 * 
	 * Metodo che ritorna il valore di hide della colonna passata.
	 * 
	 * @param col : il model indice relativo alla posizione della colonna
	 * @return int
	 *          il valore di hide, NO_HIDE se la colonna non e' nascosta
	 */
	public int getColumnHideValue(int col) {
		
		 int value = GridModelHideRowsCols.NO_HIDE;
		
		 synchronized(this.columnsHide) {
		 
		   if (this.columnsHide.size() == 0) {
			   return value;
		   }
		
		   int i = 0;
		
		   while (i < this.columnsHide.size()) {
			  if (((HideElement)this.columnsHide.elementAt(i)).getValue() == col) {
				 value = ((HideElement)this.columnsHide.elementAt(i)).getHideValue();
				 break;
			  }
			  i++;
		   }
		 }
		
		 return value;

	}

	/**
	 * getNumberColumn()
	 * 
	 * Metodo che evidenzia che indice di colonna viewer di corrisponde all'indice passato di colonna
	 * model.
	 * 
	 * @param col : il model indice relativo alla posizione della colonna
	 * @return int
	 *          l'indice relativo alla colonna vedibile sul video
	 */
	public int getNumberColumn(int col) {

		int viewercol = col;

		synchronized(this.columnsHide) {

			if (this.columnsHide.size() == 0) {
				return viewercol;
			}

			int len = this.columnsHide.size();

			HideElement elt = null;
			for (int i = 0;i < len;i++) {

				elt = (HideElement)this.columnsHide.elementAt(i);
				if (!elt.isShowed()) {
					// Hidden entries are sorted ascending, so bumping col as each one at or below
					// it is passed makes a later adjacent hidden index also count; with hidden 1
					// and 2, view column 1 maps to model column 3.
					if (elt.getValue() <= col) {
						// se elt.value  uguale o minore di col
						viewercol++;
						col++;
					}
				}

			}
		}
		return viewercol;

	}

	/**
	 * getNumberRow()
	 * 
	 * Metodo che evidenzia che indice di riga viewer di corrisponde all'indice passato di riga
	 * model.
	 * 
	 * @param col : il model indice relativo alla posizione della riga
	 * @return int
	 *          l'indice relativo alla riga vedibile sul video
	 */
	public int getNumberRow(int row) {

		int viewerrow = row;
		int index = -1;
		HideElement elt = null;

		synchronized(this.rowsHide) {

			if (this.rowsHide.size() == 0) {
				return viewerrow;
			}

			int len = this.rowsHide.size();
			for (int i = 0;i < len;i++) {

				elt = (HideElement)this.rowsHide.elementAt(i);
				if (!elt.isShowed()) {
					// Same walk as for columns: with hidden rows 0 and 2, row 1 becomes 2 at entry
					// 0, then hits entry 2 and ends as 3.
					if (elt.getValue() <= row) {
						// se elt.value  uguale o minore di row
						viewerrow++;
						row++;
					}
				}

			}
		}
		return viewerrow;

	}

	/**
	 * 
	 * @return int
	 */
	public int getColumnCount() {
		// Counts include only hidden entries not toggled to showed, since showHideRowsCols adjusts
		// the counters.
		return this.tableModel.getColumnCount() - this.numcolumnshide;
	}

	/**
	 * 
	 * @return int
	 */
	public int getRowCount() {
		return this.tableModel.getRowCount() - this.numrowshide;
	}

	/**
	 * getValueAt()
	 * 
	 * ritorna l'oggetto che rappresenta il valore da visualizzare su quella cella
	 * 
	 * @param fromrow Description of the Parameter
	 * @param tocolumn Description of the Parameter
	 * @return Object
	 */
	public Object getValueAt(int fromrow,int tocolumn) {
		Object val = null;
		val = this.tableModel.getValueAt(fromrow,tocolumn);
		return val;
	}

	/**
	 * 
	 * @param columnIndex
	 * @return Class
	 */
	public Class getColumnClass(int columnIndex) {
		return this.tableModel.getColumnClass(columnIndex);
	}

	/**
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * @return
	 * @return boolean
	 */
	public boolean isCellEditable(int rowIndex,int columnIndex) {
		return this.tableModel.isCellEditable(rowIndex,columnIndex);
	}

	/**
	 * Sets the value attribute of the GridModelHideRowsCols object
	 * 
	 * @param aValue
	 *           The new value value
	 * @param rowIndex
	 *           The new value value
	 * @param columnIndex
	 *           The new value value
	 */
	public void setValueAt(Object aValue,int rowIndex,int columnIndex) {
		this.tableModel.setValueAt(aValue,rowIndex,columnIndex);
	}

	public int convertRowIndexToModel(int viewrow) {
		
		int translatedrow = viewrow;

		return this.getNumberRow(this.tableModel.convertRowIndexToModel(viewrow));
		
	}



	public int convertRowIndexToView(int modelrow) {
		int translatedrow = modelrow;
		synchronized (this.rowsHide) {
			if (this.rowsHide.size() > 0) {
				
				int len = this.rowsHide.size();

				int addrow = -1;
				int startpos = modelrow;
				HideElement elt = null;
				for (int i = 0;i < len;i++) {
					elt = (HideElement)this.rowsHide.elementAt(i);
					if (!elt.isShowed()) {
						// Compares against the original modelrow, not a running value, so each
						// non-showed hidden row before it lowers the view index by one; a hidden
						// row equal to modelrow is not counted.
						if (elt.getValue() < startpos) {
							translatedrow--;
						}
					}
				}
			}
		}
		return this.tableModel.convertRowIndexToView(translatedrow);
	}

	public int convertColumnIndexToModel(int viewcol) {
		int translatedcol = viewcol;
		return this.getNumberColumn(this.tableModel.convertColumnIndexToModel(viewcol));
	}

	public int convertColumnIndexToView(int modelcol) {
		int translatedcol = modelcol;
		synchronized (this.columnsHide) {
			if (this.columnsHide.size() > 0) {
				
				int len = this.columnsHide.size();

				int addcol = -1;
				int startpos = modelcol;
				HideElement elt = null;
				for (int i = 0;i < len;i++) {
					
					elt = (HideElement)this.columnsHide.elementAt(i);
					if (!elt.isShowed()) {
						// Each non-showed hidden column left of modelcol lowers the view index by
						// one; with hidden 1 and 3, model column 4 maps to 2.
						if (elt.getValue() < startpos) {
							translatedcol--;
						}
					}
					
				}
				
			}
		}
		return this.tableModel.convertColumnIndexToView(translatedcol);
	}

	/**
	 * showHideRowsCols()
	 * 
	 * Alterna la visibilita' delle righe (se col == 0) o delle colonne (se row == 0) hide
	 * consecutive a quella indicata.
	 */
	public void showHideRowsCols(int row,int col) {

		// variabili che mi evidenziano che devo rifare il repaint sul video (header/footer) (xcol/row)
		boolean change_rows = false;
		boolean change_cols = false;
		boolean xstateRow = false;
		boolean defineFormXRow = true;
		boolean xstateCol = false;
		boolean defineFormXCol = true;

		int originalrowspixl = row;
		HideElement elt;
		synchronized(this.rowsHide) {
			// Rows are toggled only when col is 0 and columns only when the original row is 0; a
			// call with both 0 does both.
			if (col == 0) {
				if (this.rowsHide.size() > 0) {
					int i = 0;
					row = row - this.parent.getNumColHeadings();
					while (i < this.rowsHide.size()) {

						elt = (HideElement)this.rowsHide.elementAt(i);
						// Starting after the given index, consecutive hidden entries are toggled;
						// the first one sets the direction and the run ends at the first gap.
						if (elt.getValue() == row + 1) {
							row++;
							if (defineFormXRow) {
								xstateRow = ((HideElement)this.rowsHide.elementAt(i)).isShowed();
								defineFormXRow = false;
							}
							change_rows = true;
							// Only entries still in the starting state are flipped, so the hidden
							// counters move once per entry.
							if (((HideElement)this.rowsHide.elementAt(i)).isShowed() == xstateRow) {
								((HideElement)this.rowsHide.elementAt(i)).setShowed(!xstateRow);
								if (!xstateRow) {
									this.numrowshide--;
								} else {
									this.numrowshide++;
								}

							}
						} else {
							if (change_rows) {
								break;
							}
						}
						i++;
					}
				}
			}
		}
		
		synchronized(this.columnsHide) {
			int i = 0;
			if (originalrowspixl == 0) {
				if (this.columnsHide.size() > 0) {
					while (i < this.columnsHide.size()) {
						elt = (HideElement)this.columnsHide.elementAt(i);
						if (elt.getValue() == col + 1) {
							col++;
							if (defineFormXCol) {
								xstateCol = ((HideElement)this.columnsHide.elementAt(i)).isShowed();
								defineFormXCol = false;
							}
							change_cols = true;
							if (((HideElement)this.columnsHide.elementAt(i)).isShowed() == xstateCol) {
								((HideElement)this.columnsHide.elementAt(i)).setShowed(!xstateCol);
								if (!xstateCol) {
									this.numcolumnshide--;
								} else {
									this.numcolumnshide++;
								}
							}
						} else {
							if (change_cols) {
								break;
							}
						}
						i++;
					}
				}
			}
		}
		
		if (change_rows || change_cols) {
			this.parent.intfireTableStructureChanged();
		}

	}

	private void shiftHideRowsInserted(int firstrow,int lastrow) {
		synchronized (this.rowsHide) {
			HideElement hideelementelt = null;
			int shift = 0;
			shift = lastrow - firstrow + 1;
			int index = 0;
			int len = this.rowsHide.size();
			while (index < len) {
				hideelementelt = (HideElement) this.rowsHide.elementAt(index);
				// Hidden rows at or after the insertion point move down by the inserted count;
				// inserting 2..3 turns hidden row 5 into 7.
				if (hideelementelt.getValue() >= firstrow) {
					hideelementelt.setValue(hideelementelt.getValue() + shift);
					this.rowsHidefaster.set(index,new Integer(hideelementelt.getValue()));
				}
				index++;
			}
		}
	}
	private void shiftHideRowsDeleted(int firstrow,int lastrow) {
		synchronized (this.rowsHide) {
			HideElement hideelementelt = null;
			int shift = 0;
			shift = lastrow - firstrow + 1;
			int index = 0;
			int len = 0;
			// Size is reread every pass because removal shrinks the vector; index is stepped back
			// so the element moved into this slot is not skipped.
			while (index < this.rowsHide.size()) {
				hideelementelt = (HideElement) this.rowsHide.elementAt(index);
				if (hideelementelt.getValue() >= firstrow) {
					if (hideelementelt.getValue() <= lastrow) {
						this.rowsHide.removeElement(hideelementelt);
						this.rowsHidefaster.removeElement(new Integer(hideelementelt.getValue()));
						if (!hideelementelt.isShowed()) this.numrowshide--;
						// l'elemento successivo e' scalato in questa posizione
						index--;
					}
				}
				index++;
			}
			index = 0;
			len = this.rowsHide.size();
			while (index < len) {
				hideelementelt = (HideElement) this.rowsHide.elementAt(index);
				// Rows past the deleted block move up by its length; with rows 3..4 deleted, a
				// hidden row 7 becomes 5.
				if (hideelementelt.getValue() > lastrow) {
						hideelementelt.setValue(hideelementelt.getValue() - shift);
						this.rowsHidefaster.set(index,new Integer(hideelementelt.getValue()));
				}
				index++;
			}
		}
	}
	public void fireTableRowsInserted(int firstrow,int lastrow) {
		this.shiftHideRowsInserted(firstrow,lastrow);
		if (this.parent.prop_MASS_UPDATE == 0) {
	    	if (firstrow >= 0 && lastrow >= 0) {
				this.parent.getDataModel().fireTableRowsInserted(firstrow,lastrow);
				// With anything hidden, the view indices may all shift, so the whole data change
				// is fired as well.
				if (numcolumnshide > 0 || numrowshide > 0) {
					this.parent.getModel().fireTableDataChanged();
				}
	    	}
		}  		
	}
	public void fireTableRowsDeleted(int firstrow,int lastrow) {
		this.shiftHideRowsDeleted(firstrow,lastrow);
    	if (this.parent.prop_MASS_UPDATE == 0) {
	    	if (firstrow >= 0 && lastrow >= 0) {
	    		this.parent.getDataModel().fireTableRowsDeleted(firstrow,lastrow);
				if (numcolumnshide > 0 || numrowshide > 0) {
	            	this.parent.getModel().fireTableDataChanged();
				}
	    	}
		}
	}

	public void fireTableCellRepaint(int refreshRow,int refreshColumn) {
		if (this.parent.prop_MASS_UPDATE == 0) {
			this.fireTableCellUpdated(refreshRow,refreshColumn);
		}
	}

	/**
	 * 
	 * @return int
	 */
	public int getNumColsHide() {
		return this.numcolumnshide;
	}

	/**
	 * @return boolean
	 *           true ci sono colonne da mostrare
	 */
	public boolean hasColsOrRowsHide() {
		boolean colssets = false;
		if (this.hasColsHide() > 0 ||
				this.hasRowsHide() > 0) {
			colssets = true;
		}
		return colssets;
	}

	/**
	 * 
	 * @return int
	 */
	private int hasColsHide() {

		int nohide = 0;
		
		return this.columnsHide.size();
	}

	/**
	 * 
	 * @return int
	 */
	public int hasRowsHide() {
		
		int nohide = 0;
		
		return this.rowsHide.size();
	}

	/**
	 * resetHideRows()
	 * 
	 */
	public void resetHideRows() {

		this.rowsHide.removeAllElements();
		this.rowsHidefaster.removeAllElements();
		this.numrowshide = 0;
		this.parent.resizeandrepaintHeader();
		this.parent.getModel().fireTableDataChanged();

	}

	/**
	 * resetHideRowsFindTime()
	 * 
	 * rimuove i rows hide generati da una find
	 */
	public void resetHideRowsFindTime() {

		synchronized (this.rowsHide) {

			int oldaction = this.numrowshide;
			HideElement e = null;
			if (rowsHide.size() > 0) {
				Vector oldvect = null;
				ListIterator it = this.rowsHide.listIterator(0);
				ListIterator itint = this.rowsHidefaster.listIterator(0);

				while (it.hasNext()) {
					// Both iterators advance together, relying on rowsHide and rowsHidefaster
					// holding the same rows in the same order.
					e = (HideElement) it.next();
					Integer introws = (Integer) itint.next();
					if (e.isFindTime()) {
						it.remove();
						itint.remove();
						this.numrowshide--;
					}
				}
			}
			// Repaint only when at least one find-generated row was removed.
			if (oldaction > this.numrowshide) {
				this.parent.resizeandrepaintHeader();
				this.parent.getModel().fireTableDataChanged();
			}
		}

	}

	/**
	 * resetHideRowsFilterTime()
	 * 
	 * rimuove dai rows hide gli elementi passati che non sono piu' nascosti da altre filter
	 * e li fa riverificare contro gli altri filtri
	 */
	public void resetHideRowsFilterTime(int column,Vector dismissvect) {

		if (dismissvect != null) {
			synchronized (this.rowsHide) {
				
				boolean remove = false;
				int oldaction = this.numrowshide;	
				HideElement e = null;
				if (dismissvect.size() > 0) {
					ListIterator<HideElement> it = dismissvect.listIterator(0);
					Vector<HideElement> removefilter = new Vector<HideElement>();
					int i = 0;
					while (it.hasNext()) {
						remove = false;
						e = it.next();
						if (e.isFindTime()) {
							// TRUE == ci sono altre colonne filtering
							// FALSE == non ci sono altre colonne filtering
							// si puo' rimuovere la filter
							remove = (e.removeColumn(column) == 0);
						} else {
							// false == non e' una filter di find ma e' solo filter 
							// che nasconde perche proviene dal defaulthiderows
							remove = true;
						}
						if (remove == true) {
							this.rowsHide.remove(e);
							this.rowsHidefaster.remove(new Integer(e.getValue()));
							removefilter.add(e);
							this.numrowshide--;	
						}
						i++;
					}

					// qualche identificato ha superato i filtri del menu'
					// si deve andare il riverificarli
					ListIterator elefind = removefilter.listIterator(0);
					while (elefind.hasNext()) {
						HideElement eele = (HideElement)elefind.next();
						this.parent.hideForOtherFilter(column,eele.getValue());
					}
				
					// si azzera il vettore usato per rimuovere gli altri filtri
					removefilter.removeAllElements();
					
				}
				if (oldaction > this.numrowshide) {
					this.parent.resizeandrepaintHeader();
					this.parent.getModel().fireTableDataChanged();
				}
			}
		}
	}

	private void debug(String msg) {
		this.debugRows(msg);
		this.debugColumns(msg);
	}
	
	public void debugRows(String msg) {
		   int i = 0;
		   boolean entra = true;
		   HideElement elt = null;

		   System.out.println(msg+"debugROWS HIDE size ["+this.rowsHide.size()+"]");

		   synchronized(this.rowsHide) {
		      if (this.rowsHide.size() > 0) {
		         System.out.println("ROW HIDE "+ msg + " ==> ");
		         while (entra == true && i < this.rowsHide.size()) {
		            elt = (HideElement)this.rowsHide.elementAt(i++);
		            System.out.println("    i ["+i+"] [" + elt.debug() + "]");
		         }
		         System.out.println(" END size [" + this.rowsHide.size() + "]");
		      } else {
		    	  System.out.println("ROW HIDE "+ msg +" rowshide == 0 ");
		      }
		   }
	}
	public void debugColumns(String msg) {
	   int i = 0;
	   
	   System.out.println(msg+"COLUMNS HIDE size ["+this.columnsHide.size()+"]");

	   synchronized (this.columnsHide) {
		   boolean entra = true;
		   HideElement elt = null;
		   if (this.columnsHide.size() > 0) {
		      while (entra == true && i < this.columnsHide.size()) {
		         elt = (HideElement)this.columnsHide.elementAt(i++);
		         System.out.println(msg + " hide col [" + elt.getValue() + "]");
		      }
		      System.out.println(msg + "");
		      System.out.println(msg + " FINE DEBUG "); 
		      System.out.println(msg + "");
		   }
	   }
	}

	/**
	 * Delegates with the touch flag when a wrapped model exists; otherwise touch is ignored.
	 */
	public void fireTableRowsUpdated(int first,int last,boolean touch) {

		if (tableModel != null) {
		   tableModel.fireTableRowsUpdated(first,last,touch);
		} else {
		   super.fireTableRowsUpdated(first,last);
		}

	}
	public int getrowshidesize() {
		return this.rowsHide.size();
	}
	public int getrowshidefastersize() {
		return this.rowsHidefaster.size();
	}
}
