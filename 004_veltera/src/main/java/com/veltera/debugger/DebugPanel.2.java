package com.veltera.debugger;

import com.veltera.compiler.PreProcessor;
import com.veltera.compiler.Token;
import com.veltera.compiler.TokenList;
import com.veltera.debugger.dialogs.FindDialog;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.Popup;
import javax.swing.Timer;

public class DebugPanel extends JPanel {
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

		Line(int cobolLine, int listingLine, String line, byte copyDeep, short copyFileIndex) {
			this.cobolLine = cobolLine;
			this.listingLine = listingLine;
			this.lineStr = line;
			this.copyDeep = copyDeep;
			this.copyFileIndex = copyFileIndex;
		}

		boolean copyStmt() {
			return copyFileIndex > 0;
		}

		@Override
		public String toString() {
			return lineStr;
		}

	}

	private static enum HighlightVarType {
		NONE, HIGHLIGHT, LINK, HIGHLIGHT_LINK
	}

	private class DebugListCellRenderer extends JPanel implements ListCellRenderer {
		private static final long serialVersionUID = 123L;
		private int index;
		private int prefHeight;
		private FontMetrics metrics;
		private int baseline;
		private int bpImageY = 3;
		private int clImageY = 3;
		private int expCollImageY = 3;
		private Line lineObj;

		public DebugListCellRenderer(FontMetrics metrics) {
			setLayout(null);
			updateFontSettings(metrics);
		}

		public void updateFontSettings(FontMetrics metrics) {
			this.metrics = metrics;
			baseline = metrics.getAscent();
			// Two pixels are added to the font height so glyphs do not touch between rows; every
			// fillRect in this renderer uses this height.
			prefHeight = metrics.getHeight() + 2;
			// Centres each glyph in the row, clamped at 0 so a small font never gives a negative
			// y; e.g. height 20 puts the 9-pixel breakpoint image at (20-9)/2 = 5.
			bpImageY = Math.max((prefHeight - 9) / 2, 0);
			clImageY = Math.max((prefHeight - 12) / 2, 0);
			expCollImageY = Math.max((prefHeight - 16) / 2, 0);
		}

		private void drawHighlight(Graphics g) {
			if (lineObj == null)
				return;
			String word;
			boolean noHyphenSensitive;
			boolean noCaseSensitive;
			// A variable highlight applies only when no search word is active; it is matched
			// exactly, ignoring the find options.
			if (highlightedWord == null && highlightVarType != HighlightVarType.NONE) {
				word = highlightedVar;
				noHyphenSensitive = noCaseSensitive = false;
			} else {
				word = highlightedWord;
				noHyphenSensitive = fparam == null
						|| fparam.matchMinusUnderscore;
				noCaseSensitive = fparam == null || fparam.matchCase;
			}
			boolean link = isLink(highlightVarType);
			if ((index == selLine || index == highlightedVarLine && link)
					&& word != null) {
				String line = lineObj.lineStr;
				if (!noHyphenSensitive) {
					word = word.replaceAll("-", "_");
					line = line.replaceAll("-", "_");
				}
				if (!noCaseSensitive) {
					word = word.toUpperCase();
					line = line.toUpperCase();
				}
				int start = link ? highlightedVarCol : cursorColumn;
				// The search starts one word length before the reference column, so only a match
				// that starts at or just before that column is found.
				int ind = line.indexOf(word, Math
						.max(0, start - word.length()));
				// The match must start at or before the reference column; a later occurrence of
				// the same word on the line is not highlighted.
				if (ind >= 0 && ind <= start) {
					int hLeft = numberColumnLen + 20
							+ metrics.stringWidth(lineObj.lineStr.substring(
									0, ind));
					String highStr = lineObj.lineStr.substring(ind, ind
							+ word.length());
					switch (highlightVarType) {
					case LINK:
						g.setColor(Color.blue);
						g.setFont(previewLinkFont);
						break;
					case HIGHLIGHT_LINK:
						// Falls through on purpose: HIGHLIGHT_LINK takes the link font and also
						// the highlight background and colour.
						g.setFont(previewLinkFont);
					default:
						g.setColor(highBackground);
						int hWidth = metrics.stringWidth(highStr);
						g.fillRect(hLeft, 0, hWidth, prefHeight);
						g.setColor(highForeground);
					}
					g.drawString(highStr, hLeft, baseline);
				}
			}
		}

		private boolean isFirstToken(Token token, int sourceFormat) {
			// Only formats 1 and 5 treat a token starting before offset 7 as the start of a line,
			// which matters for level-number colouring.
			return (sourceFormat == 1 || sourceFormat == 5)
					&& token.getOffset() < 7;
		}

		/**
		 * For literal tokens 10001 and 10024, a one- or two-letter prefix is dropped so the word
		 * can be looked up; any other token comes back unchanged.
		 */
		String getWordUp(Token tok) {
			String word = tok.getWord();
			switch (tok.getToknum()) {
			case 10001:
			case 10024:
				// A single-character literal keeps its text, since there is nothing after a
				// prefix.
				if (word.length() > 1) {
					switch (word.charAt(0)) {
					case 'N':
						switch (word.charAt(1)) {
						case 'X':
							return word.substring(2);
						default:
							return word.substring(1);
						}
					case 'H':
					case 'X':
					case 'R':
						return word.substring(1);
					}
				}
			}
			return word;
		}

		public void paint(Graphics g) {
			if (lineObj == null)
				return;
			paint(g, lineObj.lineStr);
		}

		/**
		 * Draws one line token by token from left to right; when a comment marker or directive
		 * must be shown differently, it rewrites the text and calls itself again with that text.
		 */
		public void paint(Graphics g, String line) {
			Map desktopHints = (Map) Toolkit
					.getDefaultToolkit().getDesktopProperty(
							"awt.font.desktophints");
			if (desktopHints != null) {
				((Graphics2D) g).addRenderingHints(desktopHints);
			}
			int ansiCommentCol = getAnsiCommentColumn(line);
			// The comment column is 1-based, and token offsets are 0-based.
			int ansiCommentColPos = ansiCommentCol - 1;
			// Layout from the left: a 20-pixel breakpoint gutter, then the line-number column,
			// then the source text.
			int left = numberColumnLen + 20;
			g.setColor(bpColBackground);
			g.fillRect(0, 0, 20, prefHeight);

			// A COPY statement row shows only the expand or collapse icon, never the current-line
			// or breakpoint icons.
			if (lineObj.copyStmt()) {
				Image img = lineObj.copyExpanded ? collapseCopyImage
						: expandCopyImage;
				// Centres the image in the 20-pixel gutter; a 12-pixel image is drawn at x = 4.
				int x = (20 - img.getWidth(null)) / 2;
				g.drawImage(img, x, expCollImageY, null);
			} else {
				if (index == currLine) { // draw current line image
					int x = (20 - currlineImage.getWidth(null)) / 2;
					g.drawImage(currlineImage, x, clImageY, null);
				}
				Breakpoint bp;
				if ((bp = getBreakpoint(index)) != null) { // draw breakpoint
															// image
					Image img = bp.isEnabled() ? breakpointImage
							: disbreakpointImage;
					int x = (20 - img.getWidth(null)) / 2;
					g.drawImage(img, x, bpImageY, null);
				}
			}

			g.setColor(lineNumberBackground);
			g.fillRect(20, 0, numberColumnLen, prefHeight); // line number

			g.setColor(lineNumberForeground);
			String strNum = "" + lineObj.cobolLine;
			g.drawString(strNum, left - 2 - metrics.stringWidth(strNum),
					baseline);

			Color bg = getBackground();
			g.setColor(bg);
			g.fillRect(left, 0, previewArea.getWidth() - left, prefHeight);
			int left2 = left;
			int sourceFormat = getSourceFormat();
			boolean inComment = false;
			boolean firstToken = true;
			String str;
			Token tok;
			TokenList tokenizer = PreProcessor.tokenizer(new StringBuffer(line),
					'.', true, true, nrw);
			int offsetCount = 0;
			int prevOffset = 0;
			for (tok = tokenizer.getFirstWithSep(); tok != null; tok = tokenizer
					.getNextWithSep()) {
				String word = getWordUp(tok);
				int relativeOffset = tok.getOffset();
				// If this is negative, the tokenizer skipped characters since the last token; they
				// are drawn in the plain colour before the token.
				int lostOffset = offsetCount - relativeOffset;
				// Clamped to the line length so substring never goes past the end when a
				// prefix-stripped word is longer than the text left.
				offsetCount = Math.min(lineObj.lineStr.length(),
						relativeOffset + word.length());
				if (lostOffset >= 0) {
					int start = Math.min(offsetCount, relativeOffset
							+ lostOffset);
					// Text is always taken from lineObj.lineStr, not from the line parameter, so
					// in a repaint only the colour choices follow the rewritten text.
					str = lineObj.lineStr.substring(start, offsetCount);
				} else {
					int start = Math.min(relativeOffset, relativeOffset
							+ lostOffset);
					int end = relativeOffset;
					str = lineObj.lineStr.substring(start, end);
					g.setColor(sourceForeground);
					g.drawString(str, left2, baseline);
					left2 += metrics.stringWidth(str);

					start = relativeOffset;
					end = offsetCount;
					str = lineObj.lineStr.substring(start, end);
				}
				if (str.length() != 0) {
					// Once a comment has started, every later token on the line keeps the comment
					// colour.
					if (inComment) {
						g.setColor(commentForeground);
					} else {
						switch (tok.getToknum()) {
						case 36:
						case 42:
							if (isComment(tok, sourceFormat, ansiCommentColPos)) {
								g.setColor(commentForeground);
								inComment = true;
							} else {
								g.setColor(sourceForeground);
							}
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 579:
						case 580:
						case 604:
						case 663:
						case 664:
						case 739:
						case 740:
						case 825:
						case 827:
						case 828:
							g.setColor(figconsForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10002:
							if (firstToken && isLevelNumber(str))
								g.setColor(levnumForeground);
							else
								g.setColor(numberForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10001:
							g.setColor(stringForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10024:
							g.setColor(stringForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10003: {
							String tokStr = tok.getWord();
							if (tokStr.startsWith(">>")) {
								// a directive before the comment column loses its ">>",
								// any other one is repainted as a comment
								String comment;
								// A directive before the comment column in format 1, 5 or 4 has
								// its ">>" blanked; otherwise it is replaced by "*>", so the
								// repaint treats it as a comment.
								if ((sourceFormat == 1 || sourceFormat == 5)
										&& tok.getOffset() < ansiCommentColPos
										|| sourceFormat == 4
										&& tok.getOffset() < ansiCommentColPos
									) {
									comment = "  ";
								} else {
									comment = "*>";
								}
								StringBuffer sb = new StringBuffer(line);
								sb.replace(tok.getOffset(), tok.getOffset() + 2,
										comment);
								// Recursion ends because the rewritten text no longer starts with
								// ">>" at this offset.
								paint(g, sb.toString());
								return;
							}
							drawDefault(g, word);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						}
						case 10005:
							String commentPrefix;
							if (sourceFormat == 1
									|| sourceFormat == 5) {
								String tokStr = tok.getWord();
								commentPrefix = "*>";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentColPos) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								tokStr = tok.getWord();
								commentPrefix = "|";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentCol) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								g.setColor(commentForeground);
								inComment = true;
							} else if (sourceFormat == 4) {
								String tokStr;
								tokStr = tok.getWord();
								commentPrefix = "|";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentCol) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								commentPrefix = "*>";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentColPos
										&& tok.getOffset() > 0) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								g.setColor(commentForeground);
								inComment = true;
							} else {
								g.setColor(commentForeground);
								inComment = true;
							}
							break;
						case 10016:
						case 10020: {
							String prefix;
							String tokStr = tok.getWord();
							if (tokStr.startsWith("*>")) {
								prefix = "*>";
							} else if (tokStr.startsWith("|")) {
								prefix = "|";
							} else {
								// Whitespace-only separators do not reset the first-token state,
								// so a level number after leading blanks is still found.
								if (str.trim().length() > 0) {
									firstToken = isFirstToken(tok, sourceFormat);
								}
								g.setColor(sourceForeground);
								break;
							}
							// an inline comment marker before the comment column is blanked and the line repainted
							int limit = prefix.equals("*>") ? ansiCommentColPos : ansiCommentCol;
							boolean inlineComment;
							if (sourceFormat == 1 || sourceFormat == 5) {
								inlineComment = tok.getOffset() < limit;
							} else if (sourceFormat == 4) {
								inlineComment = tok.getOffset() < limit
										&& (prefix.equals("|") || tok.getOffset() > 0);
							} else {
								inlineComment = false;
							}
							if (!inlineComment) {
								g.setColor(commentForeground);
								firstToken = isFirstToken(tok, sourceFormat);
								break;
							}
							String comment = line.substring(0, tok.getOffset());
							for (int i = 0; i < prefix.length(); i++) {
								comment += " ";
							}
							comment += tok.getWord().substring(prefix.length());
							paint(g, comment);
							return;
						}
						case 10017:
							g.setColor(numberForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						default:
							drawDefault(g, word);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						}
					}
					g.drawString(str, left2, baseline);
					left2 += metrics.stringWidth(str);
				}
			}
			// Any text after the last token is drawn in the plain colour so the line is never cut
			// short.
			if (offsetCount < lineObj.lineStr.length()) {
				g.setColor(sourceForeground);
				g.drawString((lineObj.lineStr.substring(offsetCount)), left2,
						baseline);
			}
			// The highlight and cursor are drawn last so they sit on top of the coloured text.
			drawHighlight(g);
			drawCursor(g);
		}

		private void drawDefault(Graphics g, String word) {
			if (!nrw.contains(word)) {
				if (statements.contains(word)) {
					g.setColor(stmtForeground);
				} else if (keywords.contains(word) || guiwords.contains(word)) {
					g.setColor(keywordForeground);
				} else {
					g.setColor(sourceForeground);
				}
			} else {
				g.setColor(sourceForeground);
			}
		}

		private void drawCursor(Graphics g) {
			if (index == selLine) {
				g.setColor(getForeground());
				g.drawLine(cursorX, 0, cursorX, g.getClipBounds().height);
			}
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			lineObj = (Line) value;
			if (lineObj == null)
				return this;
			setForeground(sourceForeground);
			// Priority: the current line wins over a breakpoint, a breakpoint over selection, and
			// selection over copy-depth shading.
			if (index == currLine) {
				setBackground(currLineBackground);
			} else {
				Breakpoint bp;
				if ((bp = getBreakpoint(index)) != null) {
					if (bp.isEnabled()) {
						setBackground(bpLineBackground);
					} else {
						setBackground(bpLineBackground.darker());
					}
				} else if (index == selLine
						|| index >= startDragLine && index <= endDragLine
						|| index >= endDragLine && index <= startDragLine) {
					setBackground(selBackground);
				} else {
					if (lineObj.copyDeep > 0) {
						// Nested copy depths cycle through the palette; with 3 colours, depth 4
						// uses the same colour as depth 1.
						int ind = (lineObj.copyDeep - 1)
								% copySourcePatternColors.length;
						setBackground(copySourcePatternColors[ind]);
					} else {
						setBackground(sourceBackground);
					}
				}
			}
			// The index is stored for the paint methods, which compare it with currLine, selLine
			// and breakpoints.
			this.index = index;
			return this;
		}
	}

	private static class DebugListModel extends AbstractListModel {
		private static final long serialVersionUID = 123L;
		private List delegate;
		private Map collapsedCopyLines; // key=copy statement line,
		// value=list of hidden lines

		public Object getElementAt(int index) {
			// Past the end this returns null instead of throwing; the renderer then paints nothing
			// for that row.
			return index < delegate.size() ? delegate.get(index) : null;
		}

		Line getLineAt(int index) {
			return (Line) getElementAt(index);
		}

		public int getSize() {
			return delegate.size();
		}

		void allocate(int size) {
			delegate = new ArrayList(size);
			collapsedCopyLines = new HashMap();
		}

		void add(Line l) {
			delegate.add(l);
		}

		void expandCopy(int listingLine) {
			Iterator it = collapsedCopyLines.keySet().iterator();
			Line l;
			while (it.hasNext()) {
				l = (Line) it.next();
				List list = (List) collapsedCopyLines.get(l);
				Line lFirst = (Line) list.get(0);
				Line lLast = (Line) list.get(list.size() - 1);
				if (listingLine >= lFirst.listingLine
						&& listingLine <= lLast.listingLine) {
					// The COPY statement row is found again by listing line, because earlier
					// expansions may have moved its index.
					int index = getLineIndex0(l.listingLine);
					expandCopy(l, index);
					break;
				}
			}
		}

		void expandCopy(Line line, int index) {
			// Hidden lines go back directly below the COPY statement row.
			index++;
			List list = (List) collapsedCopyLines.remove(line);
			if (list != null) {
				if (index < getSize()) {
					delegate.addAll(index, list);
				} else {
					delegate.addAll(list);
				}
				// Listeners must be told the exact inserted range, or JList will show the wrong
				// rows.
				fireIntervalAdded(this, index, index + list.size() - 1);
			}
			line.copyExpanded = true;
		}

		void expandAllCopies() {
			Line line;
			int index;
			// getSize() is read on every pass because each expansion adds rows; the new rows are
			// then visited, so nested copies also open.
			for (index = 0; index < getSize(); index++) {
				line = getLineAt(index);
				if (line.copyStmt()) {
					if (!line.copyExpanded) {
						expandCopy(line, index);
					}
				}
			}
		}

		void collapseCopy(Line line, TextFile textFile, int index) {
			short fileIndex = textFile.toCobolLine(line.listingLine)
					.getFileIndex();
			int lStartIndex = index + 1;
			int lEndIndex = lStartIndex;
			Line endLine;
			// Lines from deeper files (a higher file index) belong to this copy; the scan stops at
			// the first line at the same depth or shallower.
			while (true) {
				if (lEndIndex >= getSize())
					break;
				endLine = getLineAt(lEndIndex);
				if (textFile.toCobolLine(endLine.listingLine).getFileIndex() > fileIndex) {
					lEndIndex++;
				} else {
					break;
				}
			}
			if (lEndIndex > lStartIndex) {
				List list = new ArrayList();
				int size = lEndIndex - lStartIndex;
				for (int i = 0; i < size; i++) {
					// Removing at the same index each time moves the rows in their original order.
					list.add(delegate.remove(lStartIndex));
				}
				fireIntervalRemoved(this, lStartIndex, lEndIndex - 1);
				collapsedCopyLines.put(line, list);
			}
			// The line is marked collapsed even when nothing was removed, so the icon still
			// changes.
			line.copyExpanded = false;
		}

		public void collapseAllCopies(TextFile textFile) {
			Line line;
			int index;
			// Inner copies are skipped because the outer collapse has already removed their rows.
			for (index = 0; index < getSize(); index++) {
				line = getLineAt(index);
				if (line.copyStmt()) {
					if (line.copyExpanded) {
						collapseCopy(line, textFile, index);
					}
				}
			}
		}

		/**
		 * Returns -1 when the line is not shown; if asked, it first expands the collapsed copy
		 * that holds the line and tries again.
		 */
		int getLineIndex(int listingLine, boolean expandCollapsed) {
			int pos = getLineIndex0(listingLine);
			if (pos < 0 && expandCollapsed) {
				expandCopy(listingLine);
				pos = getLineIndex0(listingLine);
			}
			return pos;
		}

		/**
		 * Binary search; this needs rows sorted by ascending listingLine, which holds because
		 * collapse and expand remove and reinsert contiguous blocks in place.
		 */
		private int getLineIndex0(int listingLine) {
			int low = 0;
			int high = getSize() - 1;
			if (high < 0)
				return -1;
			int mid = 0;
			Line line;
			while (low <= high) {
				mid = (low + high) / 2;
				line = getLineAt(mid);
				int midVal = line.listingLine;
				if (midVal == listingLine) {
					return mid;
				} else if (midVal < listingLine) {
					low = mid + 1;
				} else {
					high = mid - 1;
				}
			}
			return -1; // not found
		}
	}

	private static final Set statements = new HashSet();
	private static final Set keywords = new HashSet();
	private static final Set guiwords = new HashSet();

	private static Font previewLinkFont;
	private static int numberColumnLen;
	private static Color sourceBackground;
	private static Color sourceForeground;
	private static Color highBackground;
	private static Color highForeground;
	private static Color selBackground;
	private static Color commentForeground;
	private static Color keywordForeground;
	private static Color stringForeground;
	private static Color numberForeground;
	private static Color stmtForeground;
	private static Color levnumForeground;
	private static Color figconsForeground;
	private static Color bpLineBackground;
	private static Color[] copySourcePatternColors;
	private static Color lineNumberBackground;
	private static Color lineNumberForeground;
	private static Color currLineBackground;
	private static Color bpColBackground;
	private static Image breakpointImage;
	private static Image currlineImage;
	private static Image disbreakpointImage;
	private static Image expandCopyImage;
	private static Image collapseCopyImage;
	private int lastPosForVarSearch = -1;
	private boolean lastVarSearchBackward;
	private GraphDebugger graphDebug;
	private String mainProgram;
	private Hashtable textFiles = new Hashtable();
	private FindDialog.FindParam fparam;
	private String highlightedWord;
	private String highlightedVar;
	private DebugPanel.HighlightVarType highlightVarType = HighlightVarType.NONE;
	private int highlightedVarLine;
	private int highlightedVarCol;
	private TextFileObj tFileObj;
	private int sourceFormat = -1;
	private Popup tipPopup;
	private Timer tipTimer;
	private Timer handMouseTimer;
	private Timer linkTimer;
	private JToolBar toolbar;
	private JToolBar btnToolbar;
	private JButton btnRun;
	private JButton btnRestart;
	private JButton btnStepInto;
	private JButton btnOutPar;
	private JButton btnOutProg;
	private JButton btnNext;
	private JButton btnStepTo;
	private JButton btnStepToPgm;
	private JButton btnJump;
	private JButton btnJumpOutPar;
	private JButton btnJumpOutProg;
	private JButton btnJumpNext;
	private JButton btnFind;
	private JButton btnRepeatFind;
	private JButton btnGotoCurrLine;
	private PulldownButton pdwnBack;
	private PulldownButton pdwnForward;
	private JButton btnContinue;
	private JButton btnSuspend;
	private JButton btnStop;
	private JCheckBox btnAutoStep;
	private JLabel warnLbl = new JLabel();
	private JSpinner autoStepDelay;
	JList previewArea;
	private int currLine;
	private int cursorColumn;
	private int cursorX;
	private int selLine;
	private int startDragLine = -1;
	private int endDragLine = -1;
	private final Hashtable nrw = new Hashtable();
	private boolean ccbas;

}
