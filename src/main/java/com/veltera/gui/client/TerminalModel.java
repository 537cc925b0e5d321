package com.veltera.gui.client;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * The character screen that a Terminal shows: rows by columns cells, each holding a character,
 * its foreground and background colours and a font style (java.awt.Font PLAIN, BOLD, ITALIC),
 * and the cursor. Rows and columns count from 0. Writing a cell returns the area (in pixels) to
 * repaint; paint draws the whole screen and the cursor (type 0: none, 1: underline, 2: block).
 */
public class TerminalModel {
	private final AbstractGuiFactoryImpl gf;
	private int columns;
	private int rows;
	private Dimension charDim;
	private FontMetrics fm;
	/**
	 * All cell arrays are indexed [row][column]; scrolling swaps their row arrays by reference.
	 */
	private char[][] chars;
	private Color[][] fore;
	private Color[][] back;
	private int[][] styles;
	/** The ruled lines (keisen) on each cell's edges: KEISEN_OVER | KEISEN_UNDER | ... */
	private int[][] lines;
	/**
	 * Default colours for cleared cells and for text written without colours.
	 */
	private Color foreColor = Color.white;
	private Color backColor = Color.black;
	private int curRow;
	private int curCol;
	/**
	 * Starts at 0, so no cursor is drawn until setCursorType is called.
	 */
	private int cursorType;

	public TerminalModel(AbstractGuiFactoryImpl gf) {
		this.gf = gf;
	}

	/** Makes an empty screen of rows by columns cells of charDim pixels, drawn with fm's font. */
	public void init(int columns, int rows, Dimension charDim, FontMetrics fm) {
		this.columns = columns;
		this.rows = rows;
		this.charDim = charDim;
		this.fm = fm;
		chars = new char[rows][columns];
		fore = new Color[rows][columns];
		back = new Color[rows][columns];
		styles = new int[rows][columns];
		lines = new int[rows][columns];
		for (int r = 0; r < rows; r++) {
			// Cleared cells take the current foreground and background, so an init after
			// setBackColor starts in that colour.
			clearRow(r, 0);
		}
		curRow = 0;
		curCol = 0;
	}

	private void clearRow(int r, int fromCol) {
		for (int c = fromCol; c < columns; c++) {
			chars[r][c] = ' ';
			fore[r][c] = foreColor;
			back[r][c] = backColor;
			styles[r][c] = Font.PLAIN;
			lines[r][c] = 0;
		}
	}

	public void setCursorType(int type) {
		cursorType = type;
	}

	/**
	 * Puts the cursor at row, column (a column past the end is kept to the last one). A row
	 * below the screen scrolls the screen up so that it becomes the last row: then the whole
	 * screen changed and true is returned.
	 */
	public boolean move(int row, int column) {
		// A column past either end is clamped: 100 on an 80-column screen gives 79, and -3 gives
		// 0.
		curCol = Math.max(0, Math.min(column, columns - 1));
		if (row >= rows) {
			// Row 27 on a 25-row screen scrolls by 3 and puts the cursor on row 24.
			scroll(row - rows + 1);
			curRow = rows - 1;
			return true;
		}
		curRow = Math.max(0, row);
		return false;
	}

	/**
	 * Writes text from the cursor in colour (null: the current foreground), style and bkColor
	 * (null: the current background), at most cellWidth cells (0: the text's length); blank
	 * clears the rest of the cellWidth cells. The cursor goes after the text. Returns the area
	 * written, in pixels.
	 */
	public Rectangle addstr(String text, int cellWidth, Color color, int style, Color bkColor,
			boolean blank) {
		// With cellWidth 10, text "ABC" and the cursor at column 75 of 80, width is 5 and n is 3.
		// With blank, five cells are written (two of them spaces), without it three, and the
		// cursor goes to 78.
		int width = cellWidth > 0 ? cellWidth : text.length();
		width = Math.min(width, columns - curCol);
		int n = Math.min(text.length(), width);
		Color fg = color != null ? color : foreColor;
		Color bg = bkColor != null ? bkColor : backColor;
		int end = blank ? width : n;
		for (int i = 0; i < end; i++) {
			chars[curRow][curCol + i] = i < n ? text.charAt(i) : ' ';
			fore[curRow][curCol + i] = fg;
			back[curRow][curCol + i] = bg;
			styles[curRow][curCol + i] = style;
		}
		// One row high and end cells wide; zero wide when nothing was written.
		Rectangle r = cells(curRow, curCol, 1, end);
		// Text that reaches the last column leaves the cursor on that column; this form never
		// wraps.
		curCol = Math.min(curCol + n, columns - 1);
		return r;
	}

	/**
	 * Writes text from the cursor in the current colours as a teletype does: the text goes on
	 * to the next row at the end of a row, and past the last row the screen scrolls. Returns the
	 * area written, in pixels.
	 */
	public Rectangle addstr(char[] text) {
		// Starts zero wide at the cursor and grows by each written cell.
		Rectangle r = cells(curRow, curCol, 1, 0);
		for (char ch : text) {
			chars[curRow][curCol] = ch;
			fore[curRow][curCol] = foreColor;
			back[curRow][curCol] = backColor;
			styles[curRow][curCol] = Font.PLAIN;
			r.add(cells(curRow, curCol, 1, 1));
			if (++curCol == columns) {
				crlf();
				// crlf may scroll every row, so the whole screen is reported; later cells add
				// nothing to it.
				r = cells(0, 0, rows, columns);
			}
		}
		return r;
	}

	/** The cursor goes to the start of the next row; past the last row the screen scrolls. */
	public void crlf() {
		curCol = 0;
		if (++curRow == rows) {
			scroll(1);
			curRow = rows - 1;
		}
	}

	/** Moves the screen up lines rows (down for a negative number); the rows left are cleared. */
	public void scroll(int lines) {
		// Counts beyond the screen height are capped: scrolling by 30 on 25 rows clears every row
		// once.
		int n = Math.min(Math.abs(lines), rows);
		for (int k = 0; k < n; k++) {
			if (lines > 0) {
				rotate(0, rows - 1, 1);
			} else {
				rotate(rows - 1, 0, -1);
			}
		}
	}

	/** Moves every row from one step towards from, and clears row to. */
	private void rotate(int from, int to, int step) {
		// The row arrays at from are kept and reused, cleared, as row to, so scrolling allocates
		// nothing.
		char[] c = chars[from];
		Color[] f = fore[from];
		Color[] b = back[from];
		int[] s = styles[from];
		int[] l = lines[from];
		for (int r = from; r != to; r += step) {
			chars[r] = chars[r + step];
			fore[r] = fore[r + step];
			back[r] = back[r + step];
			styles[r] = styles[r + step];
			lines[r] = lines[r + step];
		}
		chars[to] = c;
		fore[to] = f;
		back[to] = b;
		styles[to] = s;
		lines[to] = l;
		clearRow(to, 0);
	}

	/** Clears from the cursor to the end of its row. */
	public void clrtoeol() {
		clearRow(curRow, curCol);
	}

	/** Clears from the cursor to the end of the screen. */
	public void clrtobot() {
		clearRow(curRow, curCol);
		for (int r = curRow + 1; r < rows; r++) {
			clearRow(r, 0);
		}
	}

	/** Clears the whole screen; the cursor goes home. */
	public void erase() {
		for (int r = 0; r < rows; r++) {
			clearRow(r, 0);
		}
		curRow = 0;
		curCol = 0;
	}

	/** The area in pixels of nRows rows by nCols columns from row, col. */
	private Rectangle cells(int row, int col, int nRows, int nCols) {
		// With 10 by 20 pixel cells, row 2, column 5 starts at x 50, y 40.
		return new Rectangle(col * charDim.width, row * charDim.height, nCols * charDim.width,
				nRows * charDim.height);
	}

	public Dimension getPreferredSize() {
		return new Dimension(columns * charDim.width, rows * charDim.height);
	}

	/** Draws every cell, then the cursor. */
	public void paint(Graphics2D g) {
		Font base = fm.getFont();
		// Centres the glyph in the cell: a 20 pixel cell and a 16 pixel font with ascent 13 put
		// the baseline 15 pixels down.
		int ascent = fm.getAscent() + (charDim.height - fm.getHeight()) / 2;
		char[] one = new char[1];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				int x = c * charDim.width;
				int y = r * charDim.height;
				// The block cursor inverts its cell: foreground fill, background text.
				boolean cursor = cursorType == 2 && r == curRow && c == curCol;
				g.setColor(cursor ? fore[r][c] : back[r][c]);
				g.fillRect(x, y, charDim.width, charDim.height);
				g.setColor(cursor ? back[r][c] : fore[r][c]);
				g.setFont(styles[r][c] == Font.PLAIN ? base : base.deriveFont(styles[r][c]));
				one[0] = chars[r][c];
				g.drawChars(one, 0, 1, x, y + ascent);
				int k = lines[r][c];
				if (k != 0) {
					// The last pixel row and column inside the cell, so ruled lines never spill
					// into neighbours.
					int x2 = x + charDim.width - 1;
					int y2 = y + charDim.height - 1;
					if ((k & KEISEN_OVER) != 0) {
						g.drawLine(x, y, x2, y);
					}
					if ((k & KEISEN_UNDER) != 0) {
						g.drawLine(x, y2, x2, y2);
					}
					if ((k & KEISEN_LEFT) != 0) {
						g.drawLine(x, y, x, y2);
					}
					if ((k & KEISEN_RIGHT) != 0) {
						g.drawLine(x2, y, x2, y2);
					}
				}
			}
		}
		// Drawn after the cells so the 2 pixel underline lies on top of the character.
		if (cursorType == 1) {
			g.setColor(fore[curRow][curCol]);
			g.fillRect(curCol * charDim.width, (curRow + 1) * charDim.height - 2, charDim.width, 2);
		}
	}

	/** Gives rows by columns cells from row, column the background c. */
	public void setBackground(int row, int column, int rows, int columns, Color c) {
		// Clipped at the bottom and right edges only; row and column must not be negative.
		for (int r = row; r < Math.min(row + rows, this.rows); r++) {
			for (int k = column; k < Math.min(column + columns, this.columns); k++) {
				back[r][k] = c;
			}
		}
	}

	/** Gives rows by columns cells from row, column the foreground c and the font style. */
	public void setForeground(int row, int column, int rows, int columns, Color c, int style) {
		for (int r = row; r < Math.min(row + rows, this.rows); r++) {
			for (int k = column; k < Math.min(column + columns, this.columns); k++) {
				fore[r][k] = c;
				styles[r][k] = style;
			}
		}
	}

	/** The whole screen gets the background c, which is also the background of what follows. */
	public void setBackground(Color c) {
		backColor = c;
		setBackground(0, 0, rows, columns, c);
	}

	/** The background of what is written from now on. */
	public void setBackColor(Color c) {
		backColor = c;
	}

	/** The foreground of what is written from now on. */
	public void setForeColor(Color c) {
		foreColor = c;
	}

	/** The characters of len cells from row, col (up to the end of the row). */
	public String acceptFromScreen(int row, int col, int len) {
		// col may be at most columns; a larger one throws.
		return new String(chars[row], col, Math.min(len, columns - col));
	}

	/**
	 * The attributes of len cells from row, col, five characters a cell: the style, then the
	 * foreground and the background RGB in two characters each (writeToScreen takes them back).
	 */
	public String attrFromScreen(int row, int col, int len) {
		StringBuilder sb = new StringBuilder();
		for (int c = col; c < Math.min(col + len, columns); c++) {
			// Alpha is dropped and each colour is split into its high byte and low 16 bits:
			// 0x12AB34 becomes the chars 0x12 and 0xAB34.
			int f = fore[row][c].getRGB() & 0xffffff;
			int b = back[row][c].getRGB() & 0xffffff;
			sb.append((char) styles[row][c]).append((char) (f >>> 16)).append((char) (f & 0xffff))
					.append((char) (b >>> 16)).append((char) (b & 0xffff));
		}
		return sb.toString();
	}

	/** Puts back len cells from row, col: their characters and attrs as attrFromScreen gave them. */
	public void writeToScreen(int row, int col, int len, String text, String attrs) {
		for (int i = 0; i < len && col + i < columns; i++) {
			chars[row][col + i] = i < text.length() ? text.charAt(i) : ' ';
			// A cell without all five attribute characters keeps its old attributes; missing text
			// is written as spaces.
			if (attrs != null && attrs.length() >= 5 * (i + 1)) {
				int a = 5 * i;
				styles[row][col + i] = attrs.charAt(a);
				// Rebuilds 0x12 << 16 | 0xAB34 = 0x12AB34, as an opaque colour.
				fore[row][col + i] = new Color(attrs.charAt(a + 1) << 16 | attrs.charAt(a + 2));
				back[row][col + i] = new Color(attrs.charAt(a + 3) << 16 | attrs.charAt(a + 4));
			}
		}
	}

	/** The screen gets columns columns (e.g. 80 or 132): a row keeps the cells that still fit. */
	public void changeWidth(int columns) {
		char[][] oc = chars;
		Color[][] of = fore;
		Color[][] ob = back;
		int[][] os = styles;
		int[][] ol = lines;
		int old = this.columns;
		int row = curRow;
		int col = Math.min(curCol, columns - 1);
		// init resets the cursor to 0, 0, so the saved position is put back afterwards.
		init(columns, rows, charDim, fm);
		curRow = row;
		curCol = col;
		// From 132 to 80 columns the first 80 cells stay; from 80 to 132 the new 52 are blank in
		// the current colours.
		int n = Math.min(old, columns);
		for (int r = 0; r < rows; r++) {
			System.arraycopy(oc[r], 0, chars[r], 0, n);
			System.arraycopy(of[r], 0, fore[r], 0, n);
			System.arraycopy(ob[r], 0, back[r], 0, n);
			System.arraycopy(os[r], 0, styles[r], 0, n);
			System.arraycopy(ol[r], 0, lines[r], 0, n);
		}
	}

	/** The screen is no longer used: its cells are let go. */
	public void end() {
		// Methods that read or write cells fail after this until init runs again.
		chars = null;
		fore = null;
		back = null;
		styles = null;
		lines = null;
	}

	/** The ruled lines keisen draws on a cell's edges. */
	public static final int KEISEN_OVER = 1;
	public static final int KEISEN_UNDER = 2;
	public static final int KEISEN_LEFT = 4;
	public static final int KEISEN_RIGHT = 8;

	/**
	 * Index order: top-left, top-right, bottom-left and bottom-right corners, then horizontal,
	 * then vertical.
	 */
	private static final String SINGLE_BOX = "\u250c\u2510\u2514\u2518\u2500\u2502";
	private static final String DOUBLE_BOX = "\u2554\u2557\u255a\u255d\u2550\u2551";

	/**
	 * Draws a box of nLin rows by nCol columns from line, col (its border on the outer cells)
	 * with line-drawing characters in color (null: the current foreground): double lines for
	 * type 2, single lines otherwise. erase clears the cells inside. A shading colour gives the
	 * column right of the box and the row below it that background (a shadow). titles[i] goes on
	 * the top border (isTB) or the bottom one, at tPos[i]: 1 left, 2 centred, 3 right.
	 */
	public void box(int line, int col, int nLin, int nCol, Color color, int type, Color shading,
			String[] titles, int[] tPos, boolean erase, boolean isTB) {
		// Fewer than two rows or columns leave no room for the corners, so nothing is drawn.
		if (nLin < 2 || nCol < 2) {
			return;
		}
		String b = type == 2 ? DOUBLE_BOX : SINGLE_BOX;
		Color fg = color != null ? color : foreColor;
		int bottom = line + nLin - 1;
		int right = col + nCol - 1;
		for (int r = line; r <= bottom; r++) {
			for (int c = col; c <= right; c++) {
				char ch;
				if (r == line || r == bottom) {
					ch = c == col ? b.charAt(r == line ? 0 : 2) : c == right ? b.charAt(r == line ? 1 : 3) : b.charAt(4);
				} else if (c == col || c == right) {
					ch = b.charAt(5);
				} else {
					if (erase) {
						// The interior is cleared in the current colours, not in color.
						putCell(r, c, ' ', foreColor, backColor);
					}
					continue;
				}
				putCell(r, c, ch, fg, backColor);
			}
		}
		if (shading != null) {
			setBackground(line + 1, right + 1, nLin, 1, shading);
			setBackground(bottom + 1, col + 1, 1, nCol, shading);
		}
		if (titles != null) {
			int r = isTB ? line : bottom;
			for (int i = 0; i < titles.length; i++) {
				if (titles[i] == null) {
					continue;
				}
				// Titles are cut to the inner width: a 10-column box shows at most 8 characters.
				String t = titles[i].length() > nCol - 2 ? titles[i].substring(0, nCol - 2) : titles[i];
				// A missing position means left.
				int pos = tPos != null && i < tPos.length ? tPos[i] : 1;
				// In a 20-column box at column 10, a four-character title starts at 25 (right), 18
				// (centred) or 11 (left).
				int c = pos == 3 ? right - t.length() : pos == 2 ? col + (nCol - t.length()) / 2 : col + 1;
				for (int k = 0; k < t.length(); k++) {
					putCell(r, c + k, t.charAt(k), fg, backColor);
				}
			}
		}
	}

	/** Writes one cell, when it lies on the screen. */
	private void putCell(int r, int c, char ch, Color fg, Color bg) {
		// Cells off the screen are skipped without error, so a box may run past the edges.
		if (r >= 0 && r < rows && c >= 0 && c < columns) {
			chars[r][c] = ch;
			fore[r][c] = fg;
			back[r][c] = bg;
			styles[r][c] = Font.PLAIN;
		}
	}

	/**
	 * Ruled lines (keisen) on the cells from column left, row upper to column right, row bottom:
	 * type holds the lines (KEISEN_OVER, KEISEN_UNDER, KEISEN_LEFT, KEISEN_RIGHT). kfmode 0 gives
	 * every cell those lines, 1 draws them on the outline only (over the top row, under the
	 * bottom row, left of the first column, right of the last one), any other value takes them
	 * off the cells. They are drawn in the cell's foreground and cleared with the cell.
	 */
	public void keisen(int left, int upper, int right, int bottom, int type, int kfmode) {
		// The outline test below uses the unclamped bounds, so an edge that lies off the screen
		// gets no line.
		for (int r = Math.max(0, upper); r <= Math.min(bottom, rows - 1); r++) {
			for (int c = Math.max(0, left); c <= Math.min(right, columns - 1); c++) {
				if (kfmode == 0) {
					lines[r][c] |= type;
				} else if (kfmode == 1) {
					int k = type & ((r == upper ? KEISEN_OVER : 0) | (r == bottom ? KEISEN_UNDER : 0)
							| (c == left ? KEISEN_LEFT : 0) | (c == right ? KEISEN_RIGHT : 0));
					lines[r][c] |= k;
				} else {
					// Only the lines given in type are taken off.
					lines[r][c] &= ~type;
				}
			}
		}
	}
}
