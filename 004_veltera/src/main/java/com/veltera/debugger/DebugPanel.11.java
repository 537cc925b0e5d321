package com.veltera.debugger;
import com.veltera.compiler.OptionList;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.interfaces.debugger.Appender;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.Popup;
import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

public class DebugPanel extends JPanel {

	static class MyVarName {
		String varName;
		String origText;
		int lstLine = -1;
		int offs;

		MyVarName( String varName, String origText ) {
			this.varName = varName;
			// One trailing period is dropped so a name at the end of a sentence matches the plain
			// variable name; only one is removed.
			if (origText.endsWith( "." )) {
				origText = origText.substring( 0, origText.length() - 1 );
			}
			this.origText = origText;
		}
	}

	private static Font previewFont;
	private static FontMetrics previewMetrics;
	private static int numberColumnLen;
	private static Color sourceBackground;
	private static Color sourceForeground;

	private static class TextFileObj {
		TextFile tf;
		JScrollPane sp;
		boolean listing;
		LocalDebugInfo ldInfo;
	}

	static class Line {
		final int cobolLine;
		final int listingLine;
		final String lineStr;
		final byte copyDeep;
		final short copyFileIndex;
		boolean copyExpanded = true;

		Line( int cobolLine, int listingLine, String lineStr, byte copyDeep,
				short copyFileIndex ) {
			this.cobolLine = cobolLine;
			this.listingLine = listingLine;
			this.lineStr = lineStr;
			this.copyDeep = copyDeep;
			this.copyFileIndex = copyFileIndex;
		}

		boolean copyStmt() {
			return copyFileIndex > 0;
		}

		public String toString() {
			return lineStr;
		}
	}

	private class DebugList extends JList {
		private static final long serialVersionUID = 123L;

		@Override
		public Dimension getPreferredSize() {
			// A positive preferred width overrides the computed one so the list can be wider than
			// its content for horizontal scrolling; the height is always the computed one.
			if (preferredPreviewWidth > 0) {
				return new Dimension( preferredPreviewWidth, super
						.getPreferredSize().height );
			}
			return super.getPreferredSize();
		}

		@Override
		public List getSelectedValuesList() {
			List list = new ArrayList();
			if (previewModel == null) {
				return list;
			}
			// The selection is the dragged line range rather than the list's own selection; the
			// ends are swapped when dragging upward, so a drag from 12 to 9 yields lines 9 through
			// 12. Either end below zero gives an empty list.
			int start = startDragLine;
			int end = endDragLine;
			if (start >= 0 && end >= 0) {
				if (start > end) {
					start = endDragLine;
					end = startDragLine;
				}
				for (int i = start; i <= end; i++) {
					list.add( previewModel.getLineAt( i ).lineStr );
				}
				return list;
			}
			return list;
		}

	}

	private static enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK;
	}

	// "global" fields
	private GraphDebugger graphDebug;

	private Hashtable textFiles = new Hashtable();
	private String highlightedVar;
	private HighlightVarType highlightVarType = HighlightVarType.NONE;
	private int highlightedVarLine;
	private int highlightedVarCol;

	private TextFileObj tFileObj;
	private int sourceFormat = -1;
	private Popup tipPopup;
	private Timer tipTimer;
	private Timer handMouseTimer;
	private Timer linkTimer;
	private JLabel warnLbl = new JLabel();
	private final java.util.Hashtable nrw = new java.util.Hashtable();
	private boolean ccbas;

	private JTextField lineCommand;

	private JPanel previewPanel;
	private CardLayout previewLayout = new CardLayout();

	JList previewArea;
	private JScrollPane scrollPreviewArea;
	private DebugListModel previewModel;
	private DebugListCellRenderer previewRenderer;
	
	private int endDragLine = -1;


	private JTreeTable breakpointTable;
	private JButton breakpointEnAllBtn;
	private JButton breakpointDisAllBtn;
	private JButton breakpointRemoveAllBtn;
	private JMenuItem breakpointRemoveAllItem;
	private JMenuItem breakpointEnAllItem;
	private JMenuItem breakpointDisAllItem;
	private BreakpointModel breakpointModel;

	private JMenuItem gotoDeclItem;
	private MyVarName gotoDeclItemVn;

	private TipAction tipAction = new TipAction();
	private HandMouseAction handMouseAction = new HandMouseAction();

	private JPopupMenu listPopup;

	Point quickWatchPoint;

	private Rectangle lastMouseEventArea;
	private Rectangle lastLinkArea;

	private class MyAppender implements Appender {

		final boolean stderr;

		MyAppender( boolean stderr ) {
			this.stderr = stderr;
		}

		/**
		 * @see com.veltera.interfaces.debugger.Appender#appendLine(java.lang.String)
		 */
		public void appendLine( String line ) {
			StyledDocument doc = console.getStyledDocument();
			Style style = stderr ? doc.getStyle( "stderr" ) : null;
			try {
				// Each line goes to the end of the console with stderr lines in the stderr style,
				// and the caret follows so the newest output stays in view.
				doc.insertString( doc.getLength(), line + "\n", style );
				console.setCaretPosition( doc.getLength() );
			} catch (BadLocationException e) {
			}
		}

	}

	/**
	 * Returns the original names of source files whose last-modified time is later than the
	 * compile timestamp in the debug info. Files that cannot be resolved or do not exist are
	 * skipped, and a null info or a timestamp of zero or less gives an empty array.
	 */
	private String[] getUnsynchFiles( TextFile tf, DebugResponse.DebugInfo info ) {
		final Vector vAbsFileNoSync = new Vector();
		if (info != null) {
			long timestamp = info.getTimestamp();
			if (timestamp > 0) {
				final Filename[] filenames = tf.getFilenames();
				for (int i = 0; i < filenames.length; i++) {
					String absoluteFname = graphDebug.getInvoker().getFileLoader()
							.getAbsolutePath( filenames[i].getOrigName() );
					if (absoluteFname != null) {
						File file = new File( absoluteFname );
						if (file.exists()) {
							long lastModified = file.lastModified();
							if (lastModified > timestamp) {
								vAbsFileNoSync.addElement( filenames[i]
										.getOrigName() );
							}
						}
					}
				}
			}
		}
		String[] absFileNoSync = new String[vAbsFileNoSync.size()];
		vAbsFileNoSync.toArray( absFileNoSync );
		return absFileNoSync;
	}

	private void getFile( LocalDebugInfo info, Filename name, long currentLine,
			boolean onlyListing, boolean showFnfMsg ) {
		boolean dispLoaded = false;
		TextFileObj tfo = (TextFileObj) textFiles.get( name.getOrigName() );
		if (tfo == null || tfo.tf.getNumLines() == 0) {
			dispLoaded = true;
			tfo = getNewFile( info, name, currentLine, onlyListing, showFnfMsg );
		} else {

			// Reloads when the cached file was loaded for different debug info, or when its
			// timestamp is set and the file loader reports the sources changed since; otherwise
			// the cached scroll pane is reused.
			if (tfo.ldInfo != info
					|| (tfo.tf.getTimestamp() > 0 && !graphDebug.getInvoker()
							.getFileLoader().checkTimestamp(
									tfo.tf.getFilenames(), tfo.tf.getTimestamp() ))) {
				unload( tfo.tf );
				// When the caller passed no info but the cached entry was a listing, fresh info is
				// fetched for the class so the reloaded view keeps its listing; if none comes back
				// the reload proceeds with null info.
				if (info == null && tfo.listing) {
					LocalDebugInfo ldInfo = graphDebug.getInvoker().getInfo(
							tfo.tf.getClassName(), graphDebug.isProcessing(),
							true );
					if (ldInfo != null) {
						info = ldInfo;
					}
				}
				// The new file is loaded with the cached entry's listing flag, not the caller's
				// onlyListing, so a listing stays a listing across reloads.
				tfo = getNewFile( info, name, currentLine, tfo.listing,
						showFnfMsg );
				dispLoaded = true;
			} else {
				String[] notFound = tfo.tf.getFilesNotFound();
				if (tfo.tf.getNumLines() > 0) {
					if (notFound.length > 0 && showFnfMsg == true) {
						showFileNotFoundErrorMessage( notFound );
					}
					// Switching the shared preview fields to the cached list makes later calls act
					// on the file now shown; colours and font are reapplied because they are
					// static and may have changed while this file was hidden.
					scrollPreviewArea = tfo.sp;
					previewArea = (JList) scrollPreviewArea.getViewport().getView();
					previewModel = (DebugListModel) previewArea.getModel();
					previewRenderer = (DebugListCellRenderer) previewArea.getCellRenderer();
					setSourceBackground( sourceBackground);
					setSourceForeground( sourceForeground );
					if (previewArea.getFont().equals( previewFont ) == false) {
						setSourceFont( previewFont );
					}
					previewLayout.show( previewPanel, name.getOrigName() );
				} else {
					if (showFnfMsg) {
						showFileNotFoundErrorMessage( notFound );
					}
				}
			}
		}
		String[] absFileNoSync = null;
		boolean sourceExtractedFromClass = false;
		if (info != null) {
			// When listing infos come with the debug info, the source came from the class itself,
			// so there is nothing on disk to compare against and the modification check is
			// skipped.
			sourceExtractedFromClass = info.getListingInfos() != null;
			if (!sourceExtractedFromClass) {
				absFileNoSync = getUnsynchFiles( tfo.tf, info );
			}
		}
		if (sourceExtractedFromClass) {
			warnLbl.setForeground( Color.green.darker() );
			warnLbl.setToolTipText( "source extracted from class" );
		} else if (absFileNoSync != null && absFileNoSync.length > 0) {
			StringBuffer buffer = new StringBuffer( "<html>" );
			if (absFileNoSync.length == 1) {
				buffer.append( "File" );
			} else {
				buffer.append( "Files" );
			}
			if (absFileNoSync.length == 1) {
				buffer.append( " '" + absFileNoSync[0] + "'" );
			} else {
				for (int i = 0; i < absFileNoSync.length; i++) {
					buffer.append( ", " );
					buffer.append( "   '" + absFileNoSync[i] + "'" );
				}
			}
			buffer.append( "<br>" );
			if (absFileNoSync.length == 1) {
				buffer.append( " has" );
			} else {
				buffer.append( " have" );
			}
			buffer.append( " been modified since last compilation!" );
			warnLbl.setForeground( Color.red );
			warnLbl.setToolTipText( buffer.toString() );
		} else {
			warnLbl.setForeground( Color.blue );
			warnLbl.setToolTipText( "source loaded from disk" );
		}
		// The per-file reserved-word and compiler-option state is reset before reading the new
		// file's options, so no value is carried over from the previously shown file.
		tFileObj = tfo;
		sourceFormat = -1;
		nrw.clear();
		ccbas = false;
		if (tFileObj != null && tFileObj.ldInfo != null) {
			String[] copts = tFileObj.ldInfo.getCompilerOptions();
			if (copts != null) {
				// Only the options recorded for this program are parsed; an option list built from
				// an empty argument array starts with none of its own.
				OptionList ol = new OptionList(
						new String[] {} );
				ol.addOptions( copts );
				String opt = ol.getOption( "-rw=" );
				if (opt != null) {
					// The -rw= value is a comma separated word list, stored in upper case as both
					// key and value so lookups work regardless of case; for example "exec,Sql"
					// gives EXEC and SQL.
					StringTokenizer st = new StringTokenizer( opt, "," );
					while (st.hasMoreTokens()) {
						String word = st.nextToken().toUpperCase();
						nrw.put( word, word );
					}
				}
				ccbas = ol.getOption( "-ccbas" ) != null;
			}
			// Copies are collapsed only on a fresh load, so expand and collapse choices made on a
			// cached file are kept when it is shown again.
			if (dispLoaded && !Settings.isExpandCopiesOnLoad()) {
				collapseAllCopies();
			}
		}
	}

	private void showFileNotFoundErrorMessage( String[] names ) {
		StringBuffer buffer = new StringBuffer();
		if (names.length == 1) {
			buffer.append( "File" );
		} else {
			buffer.append( "Files" );
		}
		buffer.append( " not found:" );
		if (names.length == 1) {
			buffer.append( " '" + names[0] + "'" );
		} else {
			for (int i = 0; i < names.length; i++) {
				buffer.append( GraphDebugger.eol );
				buffer.append( "   '" + names[i] + "'" );
			}
		}
		buffer.append( GraphDebugger.eol );
		buffer.append( "Make sure the directory containing " );
		if (names.length == 1) {
			buffer.append( "this file" );
		} else {
			buffer.append( "these files" );
		}
		buffer.append( " is listed" );
		buffer.append( GraphDebugger.eol );
		buffer.append( "in CLASSPATH or veltera.debug.code_prefix" );
		JOptionPane.showMessageDialog( previewArea, buffer.toString(), "ERROR",
				JOptionPane.ERROR_MESSAGE );
	}

	/**
	 * Finds the stored breakpoint matching the line at selIndex, or null when the line takes no
	 * breakpoint or the model is empty. Matching relies on the equality that indexOf uses, since
	 * the model's own instance is returned rather than the probe.
	 */
	Breakpoint getBreakpoint( int selIndex ) {
		CobolRef bpargs = tFileObj.tf.getBPArgs( getListingline( selIndex ) );
		if (bpargs == null) {
			return null;
		}
		if (breakpointModel == null || breakpointModel.size() == 0) {
			return null;
		}
		Breakpoint curbp = new Breakpoint( bpargs );
		int index = -1;
		if ((index = breakpointModel.indexOf( curbp )) >= 0) {
			return (Breakpoint) breakpointModel.elementAt( index );
		} else {
			return null;
		}
	}

	@SuppressWarnings("serial")
	private void buildList( final TextFileObj tfo ) {
		previewModel = new DebugListModel();
		loadList( tfo.tf, previewModel );

		previewArea = new DebugList();
		MouseInputAdapter istener = new MouseInputAdapter() {

			@Override
			public void mouseDragged(MouseEvent e) {
				endDragLine = previewArea.locationToIndex(e.getPoint());
				repaint();
			}

			@Override
			public void mouseMoved( MouseEvent e ) {
				if (graphDebug.getFrame().isActive()) {
					Point pt = e.getPoint();
					if (tipPopup != null) {
						if (!lastMouseEventArea.contains( pt )) {
							hideTipPopup();
							lastMouseEventArea = null;
							tipAction.setMousePos( pt );
							tipTimer.restart();
						}
					} else {
						tipAction.setMousePos( pt );
						tipTimer.restart();
					}
					if (isLink( highlightVarType )) {
						if (lastLinkArea.contains( pt )) {
							return;
						}
						if (highlightVarType == HighlightVarType.LINK) {
							setHighlightedVar( null, HighlightVarType.NONE, -1,
									-1 );
						} else {
							setHighlightedVar( highlightedVar,
									HighlightVarType.HIGHLIGHT,
									highlightedVarLine, highlightedVarCol );
						}
						lastLinkArea = null;
						handMouseAction.setMousePos( pt );
						handMouseTimer.restart();
					} else {
						handMouseAction.setMousePos( pt );
						handMouseTimer.restart();
					}

				}
			}

			@Override
			public void mouseReleased( MouseEvent e ) {
				quickWatchPoint = e.getPoint();
				if (e.isPopupTrigger()) {
					showListPopup( e.getX(), e.getY() );
				}
			}

			@Override
			public void mousePressed( MouseEvent e ) {
				setHighlightedWord( null );
				if (previewModel == null) {
					return;
				}
				quickWatchPoint = e.getPoint();
				if (e.isPopupTrigger()) {
					showListPopup( e.getX(), e.getY() );
					return;
				}
				int index = previewArea.locationToIndex( e.getPoint() );
				if (index < previewModel.getSize()) {
					// The first 20 pixels are the breakpoint gutter: a click there toggles a copy
					// statement open or shut, or sends a break or clear command for the line.
					if (e.getX() < 20) {
						CobolRef bpArg = tFileObj.tf
								.getBPArgs( getListingline( index ) );
						if (bpArg.isCopyStatement()) {
							if (previewModel.getLineAt( index ).copyExpanded) {
								collapseCopy( index );
							} else {
								expandCopy( index );
							}
						} else {
							Breakpoint curbp = getBreakpoint( index );

							String cmd = (curbp != null ? "clear" : "break")
									+ " ";
							// A breakpoint set on a paragraph is cleared by paragraph name,
							// because it may not be found by line number.
							if (curbp != null && curbp.getParagraph() != null) {
								cmd += curbp.getParagraph();
							} else {
								cmd += bpArg.lineNo();
							}
							cmd = cmd + " \"" + bpArg.filename() + "\"";
							if (bpArg.getFileIndex() >= 0) {
								cmd = cmd + " -fi " + bpArg.getFileIndex();
							}
							// The program name is added only when there are no nested programs.
							if (!hasNestedPrograms()) {
								if (bpArg.progname() != null) {
									cmd = cmd + " " + bpArg.progname();
								}
							}
							graphDebug.setTextCommand( cmd );
						}
					} else if (e.getX() > numberColumnLen + 20) {
						String text = previewModel.getLineAt( index ).lineStr;
						int col = GraphUtilities.pixelsToOffset(
								previewMetrics, text, e.getX() - 20
										- numberColumnLen );
						setCursorColumn( col, index );
					}
				}
				if (e.getButton() == MouseEvent.BUTTON1) {
					// Shift-click extends the drag range from its current start instead of
					// selecting a single line.
					if (e.isShiftDown()) {
						endDragLine = previewArea.locationToIndex( e.getPoint() );
						repaint();
					}
					else {
						setSelectedLine( previewArea.locationToIndex( e.getPoint() ) );
					}
				}
				repaint();
				// Focus goes back to the command field after every press, so typing keeps going to
				// the command line.
				lineCommand.requestFocusInWindow();
			}

			@Override
			public void mouseClicked( MouseEvent e ) {
				switch (e.getClickCount()) {
				case 1:
					if (e.getButton() == MouseEvent.BUTTON1) {
						linkTimer.restart();
					}
					break;
				case 2:
					{
						String v;
						int index = previewArea.locationToIndex( e.getPoint() );
						int lstLine = getListingline( index );
						CobolRef cRef = getFile().toCobolLine( lstLine );
						MyVarName vn = getVarName( e.getPoint() );
						if (vn != null && vn.varName.length() > 0) {
							v = vn.varName.trim();
							if (graphDebug.isRunning()
									&& graphDebug.isProcessing() == false) {
								restartTimers( e.getPoint() );

								// When displayVar gives no response, or a return code not handled
								// here, a double click goes to the declaration. Codes 6 and 25 end
								// the handling with nothing shown; 0 and 22 highlight the word,
								// and only 0 also prints the message.
								DebugResponse r = displayVar( v, lstLine );
								if (r == null) {
									goTo( cRef.lineNo(), v, cRef.getFileIndex() );
									break;
								}
								switch (r.getReturnCode()) {
								case 6:
								case 25:
									return;
								case 0:
								case 22:
									setHighlightedVar( vn.origText );
									if (r.getReturnCode() == 0) {
										outputResult( r.getMessage() + GraphDebugger.eol,
												false );
									}
									return;
								}
							}
							goTo( cRef.lineNo(), v, cRef.getFileIndex() );
						}
					}
					break;
				}
			}
		};

		previewArea.addMouseMotionListener( istener );
		previewArea.addMouseListener( istener );
		previewArea.addKeyListener( globalKeyListener );
		// Emptying the traversal keys lets Tab reach the global key listener instead of moving
		// focus.
		previewArea.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.emptySet() );
		previewArea.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.emptySet() );
		KeyStroke key = KeyStroke.getKeyStroke( KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK );
		String aName = "previewArea.copy";
		InputMap inputMap = previewArea.getInputMap();
		// Ctrl+C is taken out of every parent input map so the list's default copy cannot act
		// first and this copy action handles it.
		if (inputMap != null) {
			InputMap im = inputMap;
			while (im != null) {
				im.remove( key );
				im = im.getParent();
			}
		} else {
			inputMap = new InputMap();
			previewArea.setInputMap( JComponent.WHEN_FOCUSED, inputMap );
		}
		inputMap.put( key, aName );
		ActionMap actionMap = previewArea.getActionMap();
		if (actionMap == null) {
			actionMap = new ActionMap();
			previewArea.setActionMap( actionMap );
		}
		actionMap.put( aName, new AbstractAction() {
			public void actionPerformed( ActionEvent e ) {
				copy();
			}
		} );
		
		previewArea.setModel(previewModel);
		previewArea.setFont(previewFont);
		// The metrics are static and set only once, so every list shares the font metrics from the
		// first build.
		if (previewMetrics == null) {
			previewMetrics = previewArea.getFontMetrics(previewFont);
		}
		previewRenderer = new DebugListCellRenderer(previewMetrics);
		previewArea.setCellRenderer(previewRenderer);
		// The fixed row height is the font height plus 2 pixels; the scroll unit is set to one row
		// to match.
		previewArea.setFixedCellHeight(previewMetrics.getHeight() + 2);
		scrollPreviewArea = createJScrollPane( previewArea );
		JScrollBar vsb = scrollPreviewArea.getVerticalScrollBar();
		vsb.setUnitIncrement(previewArea.getFixedCellHeight());
		
		tfo.sp = scrollPreviewArea;
		// The card key is the file's original name, the same key getFile uses with
		// previewLayout.show.
		previewPanel.add( scrollPreviewArea, new Filename( tfo.tf
				.getFilename() ).getOrigName() );

	}

	private void showListPopup( int x, int y ) {
		gotoDeclItemVn = getVarName();
		gotoDeclItem.setEnabled( gotoDeclItemVn != null );
		listPopup.show( previewArea, x, y );
	}

	/**
	 * Only listing lines that map to a COBOL line are added, so a model index can differ from the
	 * listing line; the listing line is kept in each Line.
	 */
	private void loadList( TextFile tf, final DebugListModel model ) {
		int nlines = tf.getNumLines();
		model.allocate( nlines );

		for (int i = 0; i < nlines; i++) {
			CobolRef cRef = tf.toCobolLine( i );
			if (cRef != null) {
				model.add( new Line( cRef.lineNo(), i, tf.getLine( i, false ),
						cRef.getCopyDeep(), cRef.getCopyFileIndex() ) );
			}
		}

	}

	public void setBreakpoints( Breakpoint[] breakpoints ) {
		breakpointModel.setItems( breakpoints );
		breakpointTable.reload();
		// The enable and disable-all controls are enabled only when at least one breakpoint is in
		// the opposite state; a null array disables all of them.
		boolean isOneActive = false;
		boolean isOneInactive = false;
		if (breakpoints != null) {
			for (int i = 0; i < breakpoints.length; i++) {
				if (breakpoints[i].isEnabled()) {
					isOneActive = true;
				} else {
					isOneInactive = true;
				}
			}
		}
		breakpointEnAllBtn.setEnabled( isOneInactive );
		breakpointDisAllBtn.setEnabled( isOneActive );
		breakpointEnAllItem.setEnabled( isOneInactive );
		breakpointDisAllItem.setEnabled( isOneActive );
		breakpointRemoveAllBtn
				.setEnabled( breakpoints != null && breakpoints.length > 0 );
		breakpointRemoveAllItem
				.setEnabled( breakpoints != null && breakpoints.length > 0 );

		breakpointTableSelectionChanged( 0 );// update breakpoint button status
		previewArea.repaint();
	}

	public void overwriteSysOut() {
		GraphUtilities.setOut( new DebugOutputStream( new MyAppender( false ) ) );
	}

	public void overwriteSysErr() {
		GraphUtilities.setErr( new DebugOutputStream( new MyAppender( true ) ) );
	}
	
	void displayVarsOnSelLine(){
		displayVarsOnSelLine( false, false );
	}

}
