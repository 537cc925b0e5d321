package com.veltera.debugger;
import com.veltera.compiler.PreProcessor;
import com.veltera.compiler.Token;
import com.veltera.compiler.TokenList;
import com.veltera.debugger.dialogs.FindDialog;
import com.veltera.gui.IsguiWorker;
import com.veltera.rts.Config;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DebugPanel extends JPanel {

	private static final Cursor BUSY_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
	private static final Cursor HAND_CURSOR = new Cursor(
			Cursor.HAND_CURSOR);
	private static final Cursor DEF_CURSOR = new Cursor(
			Cursor.DEFAULT_CURSOR);
	
	private static final Set statements  = new HashSet();
	private static final Set keywords = new HashSet();
	
	static class MyVarName {
		String varName;
		String origText;
		int lstLine = -1;
		int offs;

		MyVarName(String varName, String origText) {
			this.varName = varName;
			// A trailing period ends the sentence and is not part of the name, so it is cut from
			// the displayed text.
			if (origText.endsWith("."))
				origText = origText.substring(0, origText.length() - 1);
			this.origText = origText;
		}

	}

	private static FontMetrics previewMetrics;
	private static int numberColumnLen;
	
	private static int preferredPreviewWidth;
	
	private static class TextFileObj {
		TextFile tf;
		JScrollPane sp;
		boolean listing;
		LocalDebugInfo ldInfo;
	}

	private class DebugList extends JList {
		private static final long serialVersionUID = 123L;

		/**
		 * When a preview width has been computed it overrides the content width, so horizontal
		 * scrolling fits the longest source line.
		 */
		public Dimension getPreferredSize() {
			if (preferredPreviewWidth > 0)
				return new Dimension(preferredPreviewWidth, super.getPreferredSize().height);
			return super.getPreferredSize();
		}

		public List getSelectedValuesList() {
			List list = new ArrayList();
			if (previewModel == null)
				return list;
			// The selection is the dragged range of preview lines, in either drag direction, not
			// the list's own selection; with no drag in progress the result is empty.
			int from = startDragLine;
			int to = endDragLine;
			if (from >= 0 && to >= 0) {
				if (from > to) {
					from = endDragLine;
					to = startDragLine;
				}
				for (int i = from; i <= to; i++)
					list.add(previewModel.getLineAt(i).lineStr);
			}
			return list;
		}
	}

	private enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK
	}

	private static Color sourceBackground;
	private static Color sourceForeground;
	
	private GraphDebugger graphDebug;
	private String mainProgram;
	private Hashtable textFiles = new Hashtable();
	private FindDialog.FindParam fparam;
	private String highlightedWord;
	private String highlightedVar;
	private HighlightVarType highlightVarType = HighlightVarType.NONE;
	private int highlightedVarLine;
	private int highlightedVarCol;
	private TextFileObj tFileObj;

	private PulldownButton pdwnBack;
	private PulldownButton pdwnForward;
	private final Hashtable nrw = new Hashtable();
	private JComboBox fileChooser = new JComboBox() {
		private static final long serialVersionUID = 123L;
		{setToolTipText("");}
		public String getToolTipText(MouseEvent evt) {
			Object obj;
			if((obj = getSelectedItem()) != null) return obj.toString();
			else return null;
		}
	} ;
	private List<Integer> gotoList = new ArrayList<Integer>();
	private int gotoIndex = -1;
	
	private JPanel previewPanel;
	private CardLayout previewLayout = new CardLayout();
	JList previewArea;
	private int currLine;
	private int cursorColumn; 
	private int cursorX;
	private int selLine;
	private String currFile = "";

	private List<MyVarName> getVarNames(String line, int offs
			, int compilerFlag, Set<String> additionalVars) {
		ArrayList vars = new ArrayList();
		TokenList tl = new TokenList();
		PreProcessor.tokenizer(tl, new StringBuffer(line), 0, "", 0, '.', null,
				null, false, true, compilerFlag);
		for (Token t = tl.getFirst(); t != null; t = tl.getNext()) {
			if (t.getToknum() == 10000) {
				t.putKeyword(nrw);
			}
		}

		Token var;
		StringBuffer varName = null;
		int prevpos = 0;
		// getAnsiCommentColumn is one-based, while token offsets are zero-based.
		int ansiCommentColumn = getAnsiCommentColumn(line) - 1;
		for (var = tl.getFirst(); var != null; var = tl.getNext()) {
			boolean pictureNine = false;

			// A '*' token at or before offs that isComment treats as a comment ends the scan, so
			// words inside the comment are never returned.
			if (var.getToknum() == '*'
					&& var.getOffset() <= offs 
					&& isComment(var, compilerFlag, ansiCommentColumn))
				break;

			// A word token is taken as a variable start only when it begins at or before offs;
			// offs < 0 means the whole line is scanned.
			if (var.getToknum() == 10009
					&& (offs < 0 || var.getOffset() <= offs)) {
				// When the word follows a ':' token, a following OF/IN keyword that is not
				// followed by another word does not abort the name, so the loop goes on to check
				// for a subscript.
				int idx = tl.getCurrentIndex();
				if (idx > 0) {
					pictureNine = tl.getAt(idx - 1).getToknum() == ':';
					// getAt repositions the list's cursor; without it the next getNext would
					// continue from the previous token instead of the current one.
					tl.getAt(idx); // back to the current token
				}

				StringBuffer sb = new StringBuffer();
				int start = var.getOffset();
				sb.append(var.getOriginalWord());
				Token prevVar = var;
				Token t = tl.getNext();
				while (true) {
					// qualified name: join the following word
					if (t != null
							&& (t.getToknum() == 612 || t.getToknum() == 528 || t
									.getToknum() == 10006)) {
						prevVar = t;
						t = tl.getNext();
						if (t != null && t.getToknum() == 10009) {
							// Names joined by a 10006 token are written with a dot and no spaces,
							// while OF/IN style joins keep the keyword between single spaces, so
							// "A OF B" stays readable and "A.B" stays compact.
							if (prevVar.getToknum() == 10006) sb.append('.');
							else {
								sb.append(" ");
								sb.append(prevVar.getOriginalWord());
								sb.append(" ");
							}
							sb.append(t.getOriginalWord());
							prevVar = t;
							t = tl.getNext();
							continue;
						} else if (prevVar.getToknum() != 10006 && (!pictureNine || prevVar.getToknum() != 528)) {
							// Resetting to idx lets the outer loop resume right after the first
							// word, so a partial qualified name is dropped and its parts can still
							// be examined alone.
							tl.getAt(idx);
							break;
						}
					}

					if (t != null && t.getToknum() == '(') {
						// Array definition...
						int lev = 1;
						sb.append(t.getOriginalWord()).append(" ");
						prevVar = t;
						for (t = tl.getNext(); t != null; t = tl.getNext()) {
							sb.append(t.getOriginalWord()).append(" ");
							prevVar = t;
							if (t.getToknum() == '(')
								++lev;
							if (t.getToknum() == ')') {
								--lev;
								if (lev <= 0)
									break;
							}
						}
						if (lev != 0) {
							tl.getAt(idx);
							break;
						}
						// A second parenthesised group is accepted after the first, covering a
						// subscript followed by a reference modification, for example "A (1) (2 :
						// 3)".
						t = tl.getNext();
						if (t != null && t.getToknum() == '(') {
							lev = 1;
							sb.append(t.getOriginalWord()).append(" ");
							prevVar = t;
							for (t = tl.getNext(); t != null; t = tl.getNext()) {
								sb.append(t.getOriginalWord()).append(" ");
								prevVar = t;
								if (t.getToknum() == '(')
									++lev;
								if (t.getToknum() == ')') {
									--lev;
									if (lev <= 0)
										break;
								}
							}
							if (lev != 0) {
								tl.getAt(idx);
								break;
							}
						}
					}

					// Stops at the first candidate whose last token ends before the cursor offset,
					// so with offs >= 0 only a name covering or after the cursor is collected; a
					// negative offs disables this check and every name on the line is kept.
					if (offs >= 0 && prevVar.getOffset() + prevVar.getWord().length() - 1 < offs) {
						tl.getAt(idx);
						break;
					}

					String varName2;
					varName2 = sb.toString().trim();
					String trimmed2 = varName2.toUpperCase();
					// Check if reserved word, statement, etc.
					if (!nrw.contains(trimmed2) && (statements.contains(trimmed2)
									|| keywords.contains(trimmed2)
									|| additionalVars.contains(trimmed2))) {
						tl.getAt(idx);
						break;
					}

					// The end is clamped to the line length because a token's word may reach past
					// the text actually present.
					int endpos = Math.min(line.length(), prevVar.getOffset()
							+ prevVar.getWord().length());
						
					MyVarName vName = new MyVarName(varName2, line.substring(
							start, endpos));
					vName.offs = start;
					vars.add(vName);
					// Only dot-joined names rewind to idx, so after "A.B" the scan continues past
					// B, while any other name lets the outer loop revisit the following tokens.
					if (varName2.indexOf('.') < 0) {
						tl.getAt(idx);
					}
					break;
				}
			}
		}

		return vars;
	}

	public static boolean isLevelNumber(String s) {
		try {
			int l = Integer.parseInt(s);
			// Valid level numbers are 01 to 49, 66, 77, 78 and 88; anything else, including
			// non-numeric text, returns false.
			return l >= 1 && l <= 49 || l == 66 || l == 77 || l == 78 || l == 88;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private DebugResponse displayVar(String varName, int line) {
		if (varName != null && varName.length() > 0) {
			// The name is resolved against the current line's scope and nothing is sent when it
			// cannot be resolved; with a module selected the command becomes "display -c <module>
			// <name>".
			varName = normalizeVarName(tFileObj.ldInfo, varName, line);
			if (varName != null) {
				String dmp = "display";
				String moduleName = getSelectedModule();
				if (moduleName != null)
					dmp = dmp + " " + "-c" + " " + moduleName;
				dmp = dmp + " " + varName;
				return graphDebug.getInvoker().processCommand(dmp);
			}
		}
		return null;
	}

	private void initNumberColumnLen() {
		if (tFileObj.tf.getNumLines() > 0) {
			// Width of the line number column: one digit width per digit of the line count plus 4
			// pixels, for example 1234 lines at 7 pixels per digit gives 32.
			numberColumnLen = String.valueOf(tFileObj.tf.getNumLines())
					.length() * previewMetrics.stringWidth("0") + 4; // space
		}
	}

	private void setPreferredListWidth() {
		if (tFileObj != null && previewMetrics != null)
			preferredPreviewWidth = previewMetrics.stringWidth(tFileObj.tf
					.getLongestLine())
					+ 20
					+ numberColumnLen
					+ 2; // margins
	}


	private void changeFile(boolean makeCurrent, Filename filename,
			long timestamp, boolean notify) {
		// The line cursor of the file being left is stored in its TextFile first, so that
		// switching back restores the same position.
		currFile  = filename.getOrigName();
		graphDebug.setUnloadEnabled(!currFile.equals(mainProgram));
		if (tFileObj != null)
			tFileObj.tf.setCurrLine(currLine);
		if (makeCurrent)
			getFile(null, filename, timestamp, false, notify);
		initNumberColumnLen();
		setPreferredListWidth();
		setCurrentLine(tFileObj.tf.getCurrLine(), true);
	}

	void resetIdxs() {
		currLine = -1;
		setSelectedLine(currLine);
	}

	public void doFind(String line, final boolean backSearch,
			final boolean matchCase) {
		new IsguiWorker(false, () -> {
				StringTokenizer st = new StringTokenizer(line);
				if (st.countTokens() < 2) {
					outputResult("- usage "
							+ st.nextToken() + " text" + GraphDebugger.eol,
							true);
				} else {
					st.nextToken();
					String toSearch = st.nextToken("\n").trim();
					fparam = new FindDialog.FindParam(toSearch, false, false, backSearch,
							true, matchCase, false);
					find(fparam);
				}
		}).start();
	}

	public void repeatFind() {
		if (fparam != null) {
			find(fparam);
		}
	}

	public void find(final FindDialog.FindParam fparam) {
		new IsguiWorker(false, () -> {
				graphDebug.getFindDialog().addItemToSearchList(
						fparam.toSearch);
				DebugPanel.this.fparam = fparam;
				int len = DebugPanel.this.fparam.toSearch.length();
				if (DebugPanel.this.fparam.searchFromTop) {
					DebugPanel.this.fparam.searchFromTop = false;
					setSelectedLine(0);
					setCursorColumn(0, selLine); // 0 offs
					cursorX = 20 + numberColumnLen;
				}
				String toSearch;
				boolean ignoreCase;
				if (fparam.matchCase) {
					toSearch = DebugPanel.this.fparam.toSearch;
					ignoreCase = false;
				} else {
					toSearch = DebugPanel.this.fparam.toSearch.toUpperCase();
					ignoreCase = true;
				}
				boolean removeUnderscore = fparam.matchMinusUnderscore;
				if (!removeUnderscore)
					toSearch = toSearch.replaceAll("_", "-");
				TextFile tf = tFileObj.tf;
				int ln = getListingline(selLine);
				if (DebugPanel.this.fparam.backSearch) {
					String lineStr = tf.getLine(ln, ignoreCase, removeUnderscore);
					int posi;
					// A backward search only looks at text left of the cursor; a match ending
					// exactly at the cursor is the current selection and is skipped so repeated
					// searches move backward.
					if (cursorColumn < lineStr.length())
						lineStr = lineStr.substring(0, cursorColumn);
					posi = lineStr.lastIndexOf(toSearch);
					if (posi >= 0
							&& posi + toSearch.length() == lineStr.length()) {
						lineStr = lineStr.substring(0,
								lineStr.length() - toSearch.length());
						posi = lineStr.lastIndexOf(toSearch);
					}
					// A match that fails the whole word test on the cursor line ends the search
					// with "not found" instead of trying earlier lines.
					if (posi >= 0) {
						if (!DebugPanel.this.fparam.wholeWords
								|| isWholeWord(lineStr, posi, len)) {
							select(selLine, posi + len, DebugPanel.this.fparam.toSearch);
							return;
						}
					} else {
						for (int i = ln - 1; i >= 0; --i) {
							lineStr = tf.getLine(i, ignoreCase, removeUnderscore);
							if ((posi = lineStr.lastIndexOf(toSearch)) >= 0
									&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
											lineStr, posi, len))) {
								select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
								return;
							}
						}
						if (DebugPanel.this.fparam.wrapSearch) {
							// The wrap search goes from the last line down to the start line,
							// covering the lines the first pass skipped.
							for (int i = tf.getNumLines() - 1; i >= ln; --i) {
								lineStr = tf.getLine(i, ignoreCase, removeUnderscore);
								if ((posi = lineStr.lastIndexOf(toSearch)) >= 0
										&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
												lineStr, posi, len))) {
									select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
									return;
								}
							}
						}
					}
					JOptionPane.showMessageDialog(graphDebug.getFrame(),
							"'" + DebugPanel.this.fparam.toSearch + "' not found", "Find",
							JOptionPane.INFORMATION_MESSAGE);
				} else {
					String lineStr = tf.getLine(ln, ignoreCase, removeUnderscore);
					int posi;
					if ((posi = lineStr.indexOf(toSearch, cursorColumn)) >= 0) {
						if (!DebugPanel.this.fparam.wholeWords
								|| isWholeWord(lineStr, posi, len)) {
							select(selLine, posi + len, DebugPanel.this.fparam.toSearch);
							return;
						}
					} else {
						for (int i = ln + 1; i < tf.getNumLines(); ++i) {
							lineStr = tf.getLine(i, ignoreCase,
									removeUnderscore);
							if ((posi = lineStr.indexOf(toSearch)) >= 0
									&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
											lineStr, posi, len))) {
								select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
								return;
							}
						}
						if (DebugPanel.this.fparam.wrapSearch) {
							for (int i = 0; i <= ln; ++i) {
								lineStr = tf.getLine(i, ignoreCase,
										removeUnderscore);
								if ((posi = lineStr.indexOf(toSearch)) >= 0
										&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
												lineStr, posi, len))) {
									select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
									return;
								}
							}
						}
					}
					setHighlightedWord(null);
					JOptionPane.showMessageDialog(graphDebug.getFrame(),
							"'" + DebugPanel.this.fparam.toSearch + "' not found", "Find",
							JOptionPane.INFORMATION_MESSAGE);
				}
		}) .start();
	}

	String getHighlightedWord() {
		return highlightedWord;
	}

	private void setHighlightedWord(String highlightedWord) {
		this.highlightedWord = highlightedWord;
		if (this.highlightedWord != null)
			highlightedVar = null;
	}

	private void setHighlightedVar(String varName) {
		setHighlightedVar(varName, HighlightVarType.HIGHLIGHT, -1, -1);
	}

	private void setHighlightedVar(String varName,
			HighlightVarType highlightVarType, int line, int colStart) {
		highlightedVar = varName;
		this.highlightVarType = highlightVarType;
		highlightedVarLine = line;
		highlightedVarCol = colStart;
		highlightedWord = null;
		if (isLink(this.highlightVarType))
			graphDebug.getFrame().setCursor(HAND_CURSOR);
		else
			graphDebug.getFrame().setCursor(DEF_CURSOR);
		previewArea.repaint();
	}

	boolean isWholeWord(String lineStr, int position, int len) {
		char ch;
		// The start and the end of the line count as word boundaries; letters, digits, '-' and '_'
		// belong to a COBOL word.
		if (position == 0)
			ch = ' ';
		else
			ch = lineStr.charAt(position - 1);
		if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
			if (position + len < lineStr.length())
				ch = lineStr.charAt(position + len);
			if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
				return true;
			}
			return false;
		} else
			return false;
	}

	public TextFile loadFile(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing) {
		return load(ldInfo, filename, timestamp, listing).tf;
	}

	private TextFileObj load(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing) {
		// The current file's line position is saved before the new file replaces tFileObj; this
		// needs tFileObj to be non-null.
		tFileObj.tf.setCurrLine(currLine);
		getFile(ldInfo, filename, timestamp, listing, true);
		currLine = -1;
		changeFile(false, filename, timestamp, false);
		fileChooser.setSelectedItem(filename.getOrigName());
		return tFileObj;
	}

	public void unload() {
		unload(tFileObj.tf);
	}

	void unload(TextFile tf) { 
		// The main program is never unloaded.
		if (!tf.getFilename().equals(mainProgram)) {
			textFiles.remove(new Filename(tf.getFilename()).getOrigName());
			fileChooser.removeItem(new Filename(tf.getFilename()).getOrigName());
		}
	}

	public void goTo(int line, String module, int fileIdx) {
		goTo(line, module, fileIdx, false, -1);
	}
	
	private LocalDebugInfo.Location getMemberLocation(LocalDebugInfo ldInfo, String memberName, int listing_line) {
		checkLdInfoReady(ldInfo);
		return ldInfo.getMemberLocation(memberName, listing_line, tFileObj.tf);
	}

	boolean hasNestedPrograms() {
		checkLdInfoReady(tFileObj.ldInfo);
		return tFileObj.ldInfo.hasNestedPrograms();
	}

	private String normalizeVarName(LocalDebugInfo ldInfo, String varName, int line) {
		checkLdInfoReady(ldInfo);
		return ldInfo.normalizeVarName(varName, line, tFileObj.tf);
	}


	/**
	 * Blocks the calling thread with a wait cursor until the debug info has finished loading, then
	 * restores the previous cursor.
	 */
	private void checkLdInfoReady(LocalDebugInfo ldInfo) {
		if(!ldInfo.isReady()) {
			JFrame f = graphDebug.getFrame();
			Cursor cur = f.getCursor();
			f.setCursor(BUSY_CURSOR);
			ldInfo.waitUntilIsReady();
			f.setCursor(cur);
		}
	}


	public void goTo(int line, String module, int fileIdx, boolean curr_line, int curr_lineno) {
		TextFile tf = tFileObj.tf;
		int ln = tf.toListingLine(line, fileIdx);
		LocalDebugInfo ldInfo = tFileObj.ldInfo;
		if (module != null) {
			LocalDebugInfo.Location loc;
			// A module name is resolved first through the debug info's member locations and
			// otherwise as a paragraph name in the text.
			if (ldInfo != null && (loc = getMemberLocation(ldInfo, module, ln)) != null) {
				ln = tf.toListingLine(loc.line, loc.file, loc.fileIndex);
			} else {
				CobolRef cobref = tf.paragraphToLine(module.trim());
				if (cobref != null) {
					ln = tf.toListingLine(cobref.lineNo(), new Filename(cobref
							.filename()), cobref.getFileIndex());
				}
			}
		}
		int oldIdx = getListingline(selLine);
		int newIdx = getLineIndex(ln, true);
		if(newIdx >= 0) {
			// no current line yet: mark the target or the given line as current
			if (currLine == -1) {
				if (curr_line) setCurrentLine(newIdx, false);
				if (curr_lineno > 0) {		
					int currIdx = getLineIndex(tf.toListingLine(
							curr_lineno, fileIdx), false);
					if (currIdx >= 0) {
						setCurrentLine(currIdx, false);
					}
				}
			}	
			// Both the old and the new positions are added to the history, without duplicates, and
			// the index moves to the end, so Back returns to where the jump began.
			addGotoEntry(oldIdx);
			select(newIdx, 0);			
			addGotoEntry(ln);
			gotoIndex = gotoList.size() - 1;
			updateNavButtons();
		}
	}

	private void addGotoEntry(int ln) {
		Integer i = Integer.valueOf(ln);
		if(!gotoList.contains(i)) gotoList.add(i);
	}
	
	private void updateNavButtons() {
		pdwnBack.setEnabled(canGoBack());
		pdwnForward.setEnabled(canGoForward());
	}
	
	boolean canGoBack() {
		return gotoIndex > 0;
	}
	
	boolean canGoForward() {
		return gotoIndex >= 0 && gotoIndex < gotoList.size() - 1;
	}
	
	/**
	 * Callers must check canGoBack first; at index 0 the list access would fail.
	 */
	public void back() {
		--gotoIndex;
		select(getLineIndex(((Integer)gotoList.get(gotoIndex)).intValue(), true), 0);
		updateNavButtons();
	}
	
	public void forward() {
		++gotoIndex;
		select(getLineIndex(((Integer)gotoList.get(gotoIndex)).intValue(), true), 0);
		updateNavButtons();
	}
	
	public TextFile getFile() {
		return tFileObj.tf;
	}
	
	private TextFileObj getNewFile(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing, boolean notify) {
		TextFileObj fileObj = new TextFileObj();
		boolean showReplaced = true;
		if (ldInfo != null) {
			// Debug info of format 3 or lower never shows the replaced source; newer formats take
			// the compiler property if it is present and show it otherwise.
			if (ldInfo.getInfoFormat() > 3) {
				if (ldInfo.getCompilerProps() != null) {
					for (String s:ldInfo.getCompilerProps()) {
						if (s.startsWith("veltera.compiler.debug.replaced_source=")) {
							// 39 is the length of the "veltera.compiler.debug.replaced_source="
							// prefix, so only the value is passed to Config.c.
							showReplaced = Config.c(s.substring(39));
							break;
						}
					}
				}
			} else {
				showReplaced = false;
			}		
		}
		if( filename.getBaseName().length()> 0 )
			fileObj.tf = new TextFile(graphDebug.getInvoker().getFileLoader(), ldInfo, filename, timestamp, listing);	
		else
			fileObj.tf = new TextFile(ldInfo != null ? ldInfo.getErrorString() : null);	
		fileObj.ldInfo = ldInfo;
		fileObj.listing = listing;
		String[] filesNotFound = fileObj.tf.getFilesNotFound();
		// The file is cached under its original name even when it has no lines.
		textFiles.put(filename.getOrigName(), fileObj);
		if (fileObj.tf.getNumLines() > 0) {
			if( filesNotFound.length > 0 && notify )
				showFileNotFoundErrorMessage(filesNotFound);
			buildList(fileObj);
			fileChooser.addItem(filename.getOrigName());
	    		setSourceBackground(sourceBackground);
    		setSourceForeground(sourceForeground);
            if (previewPanel.getComponentCount() > 1) 
            	previewLayout.show(previewPanel, filename.getOrigName());
            if (notify && ldInfo != null && ldInfo.getErrorString() == null) {
            	if (showReplaced) {					
	        		if (ldInfo.getListingInfos() == null) {
	            		JOptionPane.showMessageDialog(previewArea,
	            			("The source code could be wrong").toString(),
	            			"WARNING", JOptionPane.ERROR_MESSAGE);
	        		}       	
            	}
            }
		} else {
			if( notify ) showFileNotFoundErrorMessage(filesNotFound);
			// When the only loaded file is empty, a new empty list is created so that previewArea
			// is never left null.
			if (textFiles.size() == 1) previewArea = new DebugList();
		}
		return fileObj;
	}
	
}
