package com.veltera.gui.client;

import com.veltera.gui.VirtualKeyboard;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

public class Terminal extends java.awt.Component implements PropertyChangeListener
{
	private static final int DEFAULT_BLINK_RATE = 600;
	
	
	/** The Model Terminal.
	 */
	private TerminalModel tm;

	/** A flag to indicate the terminal model has to paint the component.
	 */
	private boolean needPaint;


	/**
	 * Thread that periodically displays the cursor at a certain rate. 
	 */
	private class CursorTimer implements Runnable {
		
		private int delay = DEFAULT_BLINK_RATE;
		private Thread t;
		private boolean cursorVisible;
		private boolean stopped;

		public void run() {
			while (!stopped) {
				try {
					Thread.sleep(delay);
					if (Terminal.this.tm != null){
						// Alternates between the configured cursor type and type zero on each tick
						// to produce the blink.
						tm.setCursorType(cursorVisible ? cursorType : 0);
						needPaint = true;
						Terminal.this.myrepaint();
						cursorVisible = !cursorVisible;
					} else {
						// Stops the thread once the model is released by end().
						break;
					}
				} catch (InterruptedException e) {
					// An interrupt only restarts the delay, so each display keeps the cursor
					// steady for a full period before it blinks again.
					continue;
				}
			}
		}
		
		void interrupt() {
			t.interrupt();
		}

		void start() {
			t = new Thread(this);
			t.setName(Terminal.class.getName() + ".CursorTimer");
			// Daemon so that a running blink thread never keeps the JVM alive.
			t.setDaemon(true);
			t.start();
		}
		
	}

	private boolean empty = true;

	/** Cell dimension.
	 */
	private Dimension charDim;

	private Logger guiLog;

	private int cursorType;

	private int cursorBlink;

	private CursorTimer cursorTimer;
	
	AbstractGuiFactoryImpl gf; 

	/** Constructor.
	 * @param gf the GUI factory
	 */
	public Terminal(AbstractGuiFactoryImpl gf) {
		this.gf = gf;
		tm = new TerminalModel(gf);
		
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(guiLog != null) guiLog.info("Terminal: keyPressed [" + e + "] focus owner [" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() + "] focus cycle root [" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getCurrentFocusCycleRoot() + "] focused window [" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow() + "] active window [" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow() + "]");

				int mappedKey = Terminal.this.gf.getRemoteVirtualKeyboard().mapKey(e);
				boolean handled=false;
				// Alt+Pause, or a key that maps to exception code 65534, moves focus away from the
				// terminal.
				if(e instanceof KeyEvent&&
						e.getKeyCode()==KeyEvent.VK_PAUSE&&
						e.getID()==KeyEvent.KEY_PRESSED&&
						e.isAltDown()) {

					handled=true; 
				} else if(VirtualKeyboard.isException(mappedKey)&&
						VirtualKeyboard.exception(mappedKey)==65534) {
					handled=true;
				}

				if(handled) {
					if (guiLog == null) {
						guiLog = LoggerFactory.get(512);
					}
					KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
					if (kfm != null && kfm.getFocusOwner() == Terminal.this) {
						Container wparent = getParent();
						if (wparent != null) {
							Component[] comps = wparent.getComponents();
							if (comps != null && comps.length > 0) {
								if (guiLog != null) guiLog.info("Terminal: keyPressed wparent [" + wparent + "] num components [" + comps.length + "]");
								Component nextFocusableComponent = null;
								for (int i = 0; i < comps.length; i++) {
									if (comps[i] != null) {
										// Picks the first non-null sibling other than the
										// terminal; it gets focus only if it is focusable and
										// visible.
										if (nextFocusableComponent == null && comps[i] != Terminal.this) nextFocusableComponent = comps[i];
										if (guiLog != null) guiLog.info("Terminal: components [" + i + "] [" + comps[i] + "] hasfocus [" + comps[i].hasFocus() + "] isfocusable [" + comps[i].isFocusable() + "] visible [" + comps[i].isVisible() + "] newfocus [" + nextFocusableComponent + "]");
									} else {
										if (guiLog != null) guiLog.info("Terminal: components [" + i + "] [" + comps[i] + "]");
									}
								}
								if (nextFocusableComponent != null) {
									if (nextFocusableComponent.isFocusable() && nextFocusableComponent.isVisible()) {
										nextFocusableComponent.requestFocusInWindow();
									}
								}
							}
						}
					}
				}
			}
		});
		
	}

	
	public boolean isEmpty() {
		return empty;
	}

	// Initialization
	private void init() {
		// Make the component focusable and disable focus traversal keys
		try {
			// Calls these setters through reflection; if they cannot be found, the failure is
			// ignored and the defaults stay.
			Class[] paramTypes = new Class[] {Boolean.TYPE};
			Method setFocusable = Terminal.class.getMethod("setFocusable", paramTypes);
			Method setFocusTraversalKeysEnabled = Terminal.class.getMethod("setFocusTraversalKeysEnabled", paramTypes);
			setFocusable.invoke(this, new Object[] {Boolean.valueOf(true)});
			setFocusTraversalKeysEnabled.invoke(this, new Object[] {Boolean.valueOf(false)});
		} catch (Exception e) {
		}
			
	}
	
	public void init(float theColumns, float theRows, LocalFontCmp lfc, 
                     int frameWidth, int frameHeight) {
		// Fractional sizes are rounded up so that a partial row or column still gets a cell.
		int columns = (int)Math.ceil(theColumns);
		int rows = (int)Math.ceil(theRows);
		init();
		// Use a monospaced font if the given one is proportional
		Font font = lfc.getFont();

		FontMetrics fm = getFontMetrics(font);
		// A proportional font would misalign the character grid, so it is replaced by Monospaced
		// with the same style and size.
		if (fm.charWidth('W') != fm.charWidth('i')) {
			font = new Font("Monospaced", font.getStyle(), font.getSize());
		}
		setFont(font);

		charDim = new Dimension();
		charDim.width = frameWidth / columns;
		charDim.height = frameHeight / rows;
		
		// Rounds the cell size to nearest: 805 pixels over 80 columns leaves 5, which is not above
		// 40, so the width stays 10.
		if (frameWidth % columns > columns / 2)
			charDim.width ++;
		
		if (frameHeight % rows > rows / 2)
			charDim.height ++;

		gf.getCsProperty().addPropertyChangeListener(this);
		
		// Create Terminal Model
		tm.init(columns, rows, charDim, getFontMetrics(font));

		// Cursor
		cursorType = gf.getCsProperty().get("veltera.terminal.cursor_type", 2);
		cursorBlink = gf.getCsProperty().get("veltera.terminal.cursor_blink", 0);
		
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (gf != null) {
			if (evt.getPropertyName().equals("veltera.terminal.cursor_type")) {
				cursorType = gf.getCsProperty().get("veltera.terminal.cursor_type", 2);
				if (cursorBlink == 0) {
					tm.setCursorType(cursorType);
				}
			} else if (evt.getPropertyName().equals("veltera.terminal.cursor_blink")) {
				int cbv = gf.getCsProperty().get("veltera.terminal.cursor_blink", 0);
				// An unchanged value is ignored, so the timer is never restarted needlessly.
				if (cbv == cursorBlink) return;
				cursorBlink = cbv;
				if (cursorBlink > 0) {
					restartCursorTimer();
				} else {
					tm.setCursorType(cursorType);
					if (cursorTimer != null) {
						// The flag must be set before the interrupt, otherwise the loop would
						// simply continue.
						cursorTimer.stopped = true;
						cursorTimer.interrupt();
						cursorTimer = null;
					}
				}
			}
		}
	}
	
	// Move the cursor position
	public boolean moveAt(int row, int column) {
		return tm.move(row, column);
	}


	/**
	 * Add the output string to the current TerminalModel at the desired position.
	 *
	 * @param row the row where display the string
	 * @param col the column where display the string
	 * @param text the string to display
	 * @param cellWidth how many position to use
	 * @param color the foreground color
	 * @param style the foreground style
	 * @param bkColor the background color
	 * @param justification the justification applied to the text
	 * @param blank the blank flag passed to the terminal model
	 * 
	 * @return The rectangle enclosing the area to be repainted
	 */
	public Rectangle display(int row, int col, String text, int cellWidth,
			Color color, int style, Color bkColor, 
			Justification justification, boolean blank) {

		needPaint = true;
		empty = false;
		
		restartCursorTimer();
		
		// The full repaint is requested only when moveAt reports true.
		if (moveAt(row, col)) {
			repaint();
		}
	
		return tm.addstr(justification.get(text, cellWidth), cellWidth, color, style, bkColor, blank);
	}
	

	public TerminalModel getTerminalModel(){
		// Callers may change the model directly, so a paint by the model is forced.
		needPaint = true;
		restartCursorTimer();
		return tm;
	}

	public Dimension getPreferredSize() {
		return tm.getPreferredSize();
	}
	
	private void restartCursorTimer() {
		if (cursorBlink > 0) {
			if (cursorTimer != null) {
				// A running timer is only interrupted, restarting its delay; the delay of an
				// existing timer is kept even if the setting changed.
				cursorTimer.interrupt();
			} else {
				cursorTimer = new CursorTimer();
				// A blink value of one means the default rate of 600 ms; larger values are the
				// delay in milliseconds.
				cursorTimer.delay = cursorBlink == 1 ? DEFAULT_BLINK_RATE : cursorBlink;
				cursorTimer.start();
			}
		}
	}

	
	public void update(Graphics g) {
		// Skips the default background clear to avoid flicker.
		paint(g);
	}
	/**
	 * Terminal rendering.<br>
	 * If needPaint is true the terminal image is drawn by the terminal model, otherwise
	 * a simple AWT component repaint is performed.
	 *
	 * @param g the Graphics handle to set
	 */
	public void paint(Graphics g) {
		if (needPaint) {
			// The graphics copy is never disposed here.
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setColor(Color.green);
			tm.paint(g2);
		} else {
			super.paint(g);
		}
	}



	/** Set the background color
	 * @param row Row
	 * @param column Column
	 * @param rows Rows to change
	 * @param columns Columns to change
	 * @param c Color
	 */
	public void setBackground(int row, int column, int rows, int columns, Color c) {
		tm.setBackground(row, column, rows, columns, c);
	}
	
	public void setForeground(int row, int column, int rows, int columns, Color c, int ce) {
		tm.setForeground(row, column, rows, columns, c, ce);
	}

	public void setBackground(Color c) {
		tm.setBackground(c);
		super.setBackground(c);
	}
	
	public void setBackColor(Color c) {
		tm.setBackColor(c);
	}
	
	public void setForeColor(Color c) {
		tm.setForeColor(c);
	}


	public String acceptFromScreen(int row, int col, int len) {
		return tm.acceptFromScreen(row, col, len);
	}

	public String attrFromScreen(int row, int col, int len) {
		return tm.attrFromScreen(row, col, len);
	}

	public void writeToScreen(int row, int col, int len, String text, String attrs) {
		tm.writeToScreen(row, col, len, text, attrs);
	}

	public void changeWidth(int columns) {
		tm.changeWidth(columns);
		setSize(getPreferredSize());
	}

	public void end() {
		// Calls on this terminal after end() fail, since the model and factory are set to null.
		gf.getCsProperty().removePropertyChangeListener(this);
		tm.end();
		tm = null;
		gf = null;
		if (cursorTimer != null) {
			cursorTimer.interrupt();
			cursorTimer = null;
		}
	}

	public Dimension getCharDim() {
		return charDim;
	}

	/**
	 * Standard repaint requests are ignored; use myrepaint instead.
	 * 
	 * @see java.awt.Component#repaint()
	 */
	public void repaint() {
		// Calls from AWT or other code do nothing; only myrepaint triggers a real repaint, so the
		// cursor timer controls how often it happens.
		;
	}

	public void myrepaint() {
		super.repaint();
	}
}
