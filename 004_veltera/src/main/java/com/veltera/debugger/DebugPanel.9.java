package com.veltera.debugger;
import com.veltera.compiler.Token;
import com.veltera.types.CobolVar;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GrayFilter;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 * Debug panel with source preview and toolbar.
 */
@SuppressWarnings("serial")
public class DebugPanel extends JPanel {

	private static final Dimension BTN_SIZE = new Dimension(25, 25);
	private static FontMetrics previewMetrics;
	private static int numberColumnLen;
	private static Image breakpointImage;
	private static Image disbreakpointImage;
	private static Image currlineImage;
	private static Image expandCopyImage;
	private static Image collapseCopyImage;

	private GraphDebugger graphDebug;
	private TextFileObj tFileObj;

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
	private boolean ccbas;
	private JComboBox fileChooser = new JComboBox() {
		private static final long serialVersionUID = 123L;

		{
			setToolTipText(""); // required to set registerComponent  
		}
		
		// Shows the full selected file name as tooltip, since a 180-pixel combo can clip long
		// paths; returns null when nothing is selected so no tooltip appears.
		public String getToolTipText(MouseEvent e) {
			Object obj = getSelectedItem();
			String tip = obj != null ? obj.toString() : null;
			return tip;
		}
	};
	private List<Integer> gotoList = new ArrayList<Integer>();
	private int gotoIndex = -1;

	JList previewArea;
	private int selLine;
	private JProgressBar memoryView;
	Point quickWatchPoint;
	private String currFile = "";

	private static class ToggleImageButton extends JCheckBox implements
			ActionListener {
		private static final long serialVersionUID = 1L;
		ActionListener listener;

		ToggleImageButton(String tooltip, Image img, ActionListener listener,
				boolean selected) {
			super(new ImageIcon(img));
			setToolTipText(tooltip);
			setSelected(selected);
			addActionListener(this);
			setFocusable(false);
			this.listener = listener;
		}

		public void setSelected(boolean selected) {
			super.setSelected(selected);
			updateBorder();
		}

		void updateBorder() {
			if (isSelected()) {
				setBorder(BorderFactory.createLoweredBevelBorder());
				setBorderPainted(true);
			} else {
				setBorder(BorderFactory.createRaisedBevelBorder());
				setBorderPainted(false);
			}
		}

		public void actionPerformed(ActionEvent e) {
			updateBorder();
			listener.actionPerformed(e);
		}

	}

	private void buildToolBar() {
		toolbar = new JToolBar();
		toolbar.setLayout(new BorderLayout(3, 0) {
			private static final long serialVersionUID = 1L;

			// Lays out by hand: memory bar at its preferred width on the left, button bar at its
			// preferred width on the right, file chooser taking what is left between them, with
			// 3-pixel gaps.
			public void layoutContainer(Container target) {
				synchronized (toolbar.getTreeLock()) {
					Dimension size = toolbar.getSize();
					Insets insets = toolbar.getInsets();
					int top = insets.top;
					int bottom = size.height - insets.bottom;
					int left = insets.left;
					int right = size.width - insets.right;

					Component comp;
					Dimension d;

					comp = btnToolbar;
					// Height is set before asking for the preferred size so the FlowLayout inside
					// the button bar computes its width for the real toolbar height.
					comp.setSize(comp.getSize().width, bottom - top);
					d = comp.getPreferredSize();
					Rectangle btnR = new Rectangle(right - d.width, top, d.width, bottom - top);
					right -= d.width + 3;

					comp = memoryView;
					comp.setSize(comp.getSize().width, bottom - top);
					d = comp.getPreferredSize();
					comp.setBounds(left, top, d.width, bottom - top);
					left += d.width + 3;

					comp = fileChooser;
					// Example: with 500 pixels free and 100 for the memory bar, w is 397; if the
					// buttons wanted 350, w would be 44, excess is -136, so the chooser grows to
					// 180 and the button bar loses 136 pixels from its left edge.
					int w = right - left;
					int excess = w - 180;
					// keep the file chooser at least 180 pixels wide by shrinking the button bar
					if (excess < 0) {
						w -= excess;
						btnR.width += excess;
						btnR.x -= excess;
					}
					btnToolbar.setBounds(btnR);
					comp.setBounds(left, top, w, bottom - top);
				}
			}
		});
		Image run_img;
        if (graphDebug.isRemote()) {
            run_img = GraphUtilities.getImage("connect.gif");
        } else {
            run_img = GraphUtilities.getImage("rundebug.gif");
        }
		Image restartImg = GraphUtilities.getImage("restart.png");
		Image continueImg = GraphUtilities.getImage("continue.gif");
		Image suspendImg = GraphUtilities.getImage("suspend.gif");
		Image nextImg = GraphUtilities.getImage("stepover.gif");
		Image into_img = GraphUtilities.getImage("stepinto.gif");
		Image out_par_img = GraphUtilities.getImage("stepout.gif");
		Image out_prog_img = GraphUtilities.getImage("stepoutprog.gif");
		Image run_to_cursor_img = GraphUtilities.getImage("runtilcurs.gif");
		Image run_to_pgm_img = GraphUtilities.getImage("runtilpgm.gif");
		Image jumpImg = GraphUtilities.getImage("jump.gif");
		Image jumpOutParImg = GraphUtilities.getImage("jumpout.gif");
		Image jumpNextImg = GraphUtilities.getImage("jumpover.gif");
		Image jumpOutProgImg = GraphUtilities.getImage("jumpoutprog.gif");
		Image gotoCurrLineImg = GraphUtilities.getImage("gotocurrline.gif");
		Image stop_img;
		if (graphDebug.isRemote()) {
		    stop_img = GraphUtilities.getImage("disconnect.gif");
		} else {
		    stop_img = GraphUtilities.getImage("stop.gif");
		}
		Image btnFindImg = GraphUtilities.getImage("find.gif");
		Image btnRepeatFindImg = GraphUtilities.getImage("find_repeat.gif");

		// Initialize the extended code images (breakpoints and current line)
		breakpointImage = GraphUtilities.getImage("breakpoint.gif");
		disbreakpointImage = GrayFilter.createDisabledImage(breakpointImage);
		currlineImage = GraphUtilities.getImage("currline.gif");
		expandCopyImage = GraphUtilities.getImage("expand.gif");
		collapseCopyImage = GraphUtilities.getImage("collapse.gif");
		Image previousCopyImage = GraphUtilities.getImage("backward.png");
		Image nextCopyImage = GraphUtilities.getImage("forward.png");
		// Waits for the gutter images to finish loading so the first paint of the preview has
		// their real sizes instead of drawing nothing.
		MediaTracker ensureLoadedImages = new MediaTracker(this);
		ensureLoadedImages.addImage(breakpointImage, 0);
		ensureLoadedImages.addImage(disbreakpointImage, 1);
		ensureLoadedImages.addImage(currlineImage, 2);
		ensureLoadedImages.addImage(collapseCopyImage, 3);
		ensureLoadedImages.addImage(expandCopyImage, 4);
		ensureLoadedImages.addImage(previousCopyImage, 5);
		ensureLoadedImages.addImage(nextCopyImage, 6);
		try {
			ensureLoadedImages.waitForAll();
		} catch (InterruptedException ex) {
			// Restores the interrupt flag; the images may then still be loading, and painting
			// continues with whatever has loaded.
			Thread.currentThread().interrupt();
		}

		// This is a global UIManager default, so it also affects progress bars created elsewhere
		// after this point.
		UIManager.put("ProgressBar.selectionForeground", Color.blue);
		memoryView = new JProgressBar();
		memoryView.setPreferredSize(new Dimension(100, 23));
		memoryView.setOrientation(JProgressBar.HORIZONTAL);
		memoryView.setMinimum(0);
		// Range 0 to 1 is only a placeholder until real memory figures are set; the bar starts
		// disabled.
		memoryView.setMaximum(1);
		memoryView.setValue(0);
		memoryView.setString("");
		memoryView.setToolTipText("Click to force garbage collector");
		memoryView.setStringPainted(true);
		memoryView.setBorderPainted(true);
		memoryView.setEnabled(false);
		memoryView.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent me) {
				memoryView.setBorder(BorderFactory.createLineBorder(Color.white));
			}

			public void mouseExited(MouseEvent me) {
				memoryView.setBorder(BorderFactory.createLineBorder(Color.black));
			}

			public void mousePressed(MouseEvent me) {
				graphDebug.setTextCommand("gc");
				memoryView.setBorder(BorderFactory.createLineBorder(Color.black));
			}
		});
		toolbar.add(memoryView, BorderLayout.WEST);
		
		fileChooser.setFocusable(false);
		fileChooser.setFont(new Font("sansserif", Font.PLAIN, 12));
		fileChooser.setPreferredSize(new Dimension(180, BTN_SIZE.height));
		fileChooser.addActionListener(e -> {
			String item = (String) fileChooser.getSelectedItem();
			// Comparing with currFile keeps a programmatic selection of the file already shown
			// from reloading it.
			if (item != null && !currFile.equals(item)) {
				changeFile(true, new Filename(item), 0, true);
			}
		}); // Pulldown of open files
		toolbar.add(fileChooser, BorderLayout.CENTER);

		btnToolbar = new JToolBar();
		btnToolbar.setFloatable(false);
		btnToolbar.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 0));

		warnLbl.setText("!");
		warnLbl.setHorizontalAlignment(SwingConstants.CENTER);
		warnLbl.setFont(new Font("sanserif", Font.BOLD, 20));
		btnToolbar.add(warnLbl);
		btnFind = createJButton(new ImageIcon(btnFindImg), true, 
				e -> {
					hideTipPopup();
					graphDebug.getFindDialog().setVisible(getHighlightedWord());
				});
		btnToolbar.add(btnFind);
		btnRepeatFind = createJButton(new ImageIcon(btnRepeatFindImg), "Repeat find", 
				true, e -> repeatFind());
		btnToolbar.add(btnRepeatFind);
        btnToolbar.add(newToolBarSeparator());
		pdwnBack = new PulldownButton(btnToolbar, new ImageIcon(previousCopyImage), () -> back(), 
		    () -> { 
		    	// Back menu lists earlier history entries, newest first, limited to the configured
		    	// maximum; choosing one moves gotoIndex there without trimming the list.
		    	if (gotoIndex > 0) {
		    		JPopupMenu m = new JPopupMenu();
		    		int min = Math.max(0, gotoIndex - Settings.getMaxGotoEntries()); 
		    		for (int i = gotoIndex-1 ; i >= min ; i--) {
		    			int line = gotoList.get(i);
		    			final int index = i; 
		    			CobolRef cl = tFileObj.tf.toCobolLine(line);
		    			JMenuItem mi = new JMenuItem(cl.filename() + ":" + cl.lineNo());
		    			mi.addActionListener(e -> {
		    				select(getLineIndex(line, true), 0);
		    				gotoIndex = index;
		    				updateNavButtons();
		    			});
		    			m.add(mi);
		    		}
		    		pdwnBack.showPopup(m);
		    	}
		    } 
		);
		pdwnForward = new PulldownButton(btnToolbar, new ImageIcon(nextCopyImage), () -> forward(), 
		    () -> { 
		    	if (gotoIndex < gotoList.size() - 1) {
		    		JPopupMenu m = new JPopupMenu();
		    		// Forward menu skips the oldest forward entries when there are more than the
		    		// maximum, so it shows the last ones. Example: size 20, gotoIndex 2, maximum
		    		// 10 gives min 7 and lists entries 10 to 19.
		    		int min = Math.max(0, gotoList.size() - gotoIndex - 1 - Settings.getMaxGotoEntries()); 
		    		for (int i = gotoIndex+1+min ; i < gotoList.size() ; i++) {
		    			int line = gotoList.get(i);
		    			final int index = i; 
		    			CobolRef cl = tFileObj.tf.toCobolLine(line);
		    			JMenuItem mi = new JMenuItem(cl.filename() + ":" + cl.lineNo());
		    			mi.addActionListener(e -> {
		    				select(getLineIndex(line, true), 0);
		    				gotoIndex = index;
		    				updateNavButtons();
		    			});
		    			m.add(mi);
		    		}
		    		pdwnForward.showPopup(m);
		    	}
		    } 
		);
		btnGotoCurrLine = createJButton(new ImageIcon(gotoCurrLineImg), 
		        true, e -> selectCurrentLine());
		btnToolbar.add(btnGotoCurrLine);
		btnToolbar.add(newToolBarSeparator());
		
		btnRun = createJButton(new ImageIcon(run_img), true, 
				e -> graphDebug.setTextCommand("run " + GraphDebugger.getChainingString()));
		btnToolbar.add(btnRun);
		
		// Restart is offered only for a local session; in remote mode btnRestart stays null.
		if(!graphDebug.isRemote()) {
		    btnRestart = createJButton(new ImageIcon(restartImg), false, 
		            e -> graphDebug.setTextCommand("restart " + GraphDebugger.getChainingString()));
		    btnToolbar.add(btnRestart);
		}
		btnStop = createJButton(new ImageIcon(stop_img), false, e -> {
		    // While the debuggee is running it cannot take a quit command, so after confirmation
		    // the invoker ends the session directly; a remote run may also be forced to stop
		    // depending on settings.
		    if (graphDebug.isProcessing()) {
                if (graphDebug.showConfirmQuitDialog()) {
                    graphDebug.setQuitCommandExecuted(true);
                    graphDebug.getInvoker().exitDebug(graphDebug.isRemote() && Settings.getForceStopRun());
                }
            } else {
                graphDebug.setTextCommand("quit");
            }
		});
		btnToolbar.add(btnStop);
		btnToolbar.add(newToolBarSeparator());
		
		btnContinue = createJButton(new ImageIcon(continueImg), 
				false, e -> graphDebug.setTextCommand("continue"));
		btnToolbar.add(btnContinue);		

		btnSuspend = createJButton(new ImageIcon(suspendImg), "Pause", 
		        false, e -> graphDebug.setTextCommand("pause"));
		btnToolbar.add(btnSuspend);		

		btnStepInto = createJButton(new ImageIcon(into_img), false, 
				e -> graphDebug.setTextCommand("step"));
		btnToolbar.add(btnStepInto);
		btnNext = createJButton(new ImageIcon(nextImg), false, 
				e -> graphDebug.setTextCommand("next"));
		btnToolbar.add(btnNext);
		btnOutPar = createJButton(new ImageIcon(out_par_img), false, 
				e -> graphDebug.setTextCommand("outpar"));
		btnToolbar.add(btnOutPar);
		btnOutProg = createJButton(new ImageIcon(out_prog_img), false, 
				e -> graphDebug.setTextCommand("outprog"));
		btnToolbar.add(btnOutProg);
		btnStepTo = createJButton(new ImageIcon(run_to_cursor_img), false, 
				e -> graphDebug.runToSelectedLine(selLine, tFileObj.tf));
		btnToolbar.add(btnStepTo);
		btnStepToPgm = createJButton(new ImageIcon(run_to_pgm_img), false, 
				e -> graphDebug.setTextCommand("prog"));
		btnToolbar.add(btnStepToPgm);

		// auto step
		btnAutoStep = new ToggleImageButton("", 
		        GraphUtilities.getImage("autostep.gif"),
		        e -> autostepStateChanged(), false);
		btnAutoStep.setPreferredSize(BTN_SIZE);
		btnToolbar.add(btnAutoStep);
		// Delay in seconds, 0.1 to 3.0 in steps of 0.1, default 1.0.
		SpinnerNumberModel snm = new SpinnerNumberModel(1.0, 0.1, 3.0, 0.1);
		autoStepDelay = new JSpinner(snm);
		JSpinner.NumberEditor ned = new JSpinner.NumberEditor(autoStepDelay);
		ned.getTextField().setEditable(false);
		autoStepDelay.setFocusable(false);
		ned.getTextField().setFocusable(false);
		ned.getTextField().setFont(new Font("sansserif", Font.PLAIN, 9));
		ned.getTextField().setBackground(Color.white);
		autoStepDelay.setEditor(ned);
		autoStepDelay.addChangeListener(e -> {
			double v = ((Double) autoStepDelay.getValue()).doubleValue();
			// Converted to milliseconds: 0.1 gives 100, 3.0 gives 3000.
			int delay = (int) (1000 * v);
			graphDebug.setAutostepDelay(delay);
		});
        autoStepDelay.setPreferredSize(new Dimension(50, 25));
        ned.getTextField().setToolTipText("Autostep delay");
        btnToolbar.add(autoStepDelay);

		// jump commands
		btnJumpNext = createJButton(new ImageIcon(jumpNextImg), false, 
				e -> graphDebug.setTextCommand("jump -next"));
		btnToolbar.add(btnJumpNext);
		btnJumpOutPar = createJButton(new ImageIcon(jumpOutParImg), false, 
				e -> graphDebug.setTextCommand("jump -outpar"));
		btnToolbar.add(btnJumpOutPar);
		btnJumpOutProg = createJButton(new ImageIcon(jumpOutProgImg), false, 
				e -> graphDebug.setTextCommand("jump -outprog"));
		btnToolbar.add(btnJumpOutProg);
		btnJump = createJButton(new ImageIcon(jumpImg), false, 
				e -> jumpToSelectedLine());
		btnToolbar.add(btnJump);

		toolbar.add(btnToolbar, BorderLayout.EAST);
	}

	/**
	 * The lowered border shows autostep as on; the tooltip names the opposite action along with
	 * its shortcut.
	 */
	private void autostepStateChanged() {
		if (btnAutoStep.isSelected()) {
			btnAutoStep.setBorder(BorderFactory.createLoweredBevelBorder());
			btnAutoStep.setBorderPainted(true);
			btnAutoStep.setToolTipText(
					"Stop autostep" + getShortcutText("graphdebugger.shortcut.stoff"));
			graphDebug.startAutostep();
		} else {
			btnAutoStep.setBorder(BorderFactory.createRaisedBevelBorder());
			btnAutoStep.setBorderPainted(false);
			btnAutoStep.setToolTipText(
					"Start autostep" + getShortcutText("graphdebugger.shortcut.ston"));
			graphDebug.stopAutostep();
		}
	}

    private JComponent newToolBarSeparator() {
        return newToolBarSeparator(new Dimension(1, BTN_SIZE.height-2), true);
    }
    
    /**
     * A fixed-size filler; the dashed one-pixel border is what makes it visible as a separator
     * line.
     */
    private JComponent newToolBarSeparator(Dimension d, boolean border) {
        Box.Filler f = new Box.Filler(d, d, d);
        if (border) {
            class DashedBorder extends AbstractBorder {
                private static final long serialVersionUID = 1L;
                
                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                    Graphics2D g2 = (Graphics2D) g;
                    g2.setColor(Color.darkGray);
                    g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT,
                            BasicStroke.JOIN_BEVEL, 0f, new float[] { 1f }, 0f));
                    g2.drawRect(x, y, width-1, height-1);
                }
            }
            f.setBorder(new DashedBorder());
        }
        return f;
    }

	/**
	 * Get the name from the position of the mouse pointer 
	 */
	protected MyVarName getVarName() {
		MyVarName name = null;
		if (quickWatchPoint != null) {
			name = getVarName(quickWatchPoint);
		}
		return name;
	}
	
	/**
	 * Returns the trimmed name under the mouse, qualified with listing data when that is loaded
	 * and the selected listing line is known; null when there is no mouse point or the name is
	 * blank.
	 */
	protected String getNormalizedVarName() {
		MyVarName varName = getVarName();
		if (varName != null) {
			String name = varName.varName.trim();
			if (name.length() > 0) {
				int lstLine = getSelListingLine();
				if (lstLine >= 0) {
					if (tFileObj.ldInfo != null) {
						name = normalizeVarName(tFileObj.ldInfo, name, lstLine);
					} 
				}
				return name;
			}
		}
		return null;
	}
	
	/**
	 * Subtracts the gutter width (20 pixels for icons plus the line number column) before turning
	 * the x position into a character offset in the line.
	 */
	private MyVarName getVarName(Point p) {
		int li = previewArea.locationToIndex(p);
		li = getListingline(li);
		String line = tFileObj.tf.getLine(li, false);
		int textOffset = GraphUtilities.pixelsToOffset(previewMetrics, line, 
				p.x - 20 - numberColumnLen);
		MyVarName name = getVarName(line, textOffset);
		if (name != null) {
			name.lstLine = li;
		}
		return name;
	}

	/**
	 * Of the names found at the offset, the last one in the list is used; null if there are none.
	 */
	private MyVarName getVarName(String line, int offset) {
		List l = getVarNames(line, offset, getSourceFormat(), Collections.EMPTY_SET);
		if (l != null && l.size() > 0) {
			return (MyVarName) l.get(l.size()-1);
		} else {
			return null;			
		}
	}
	
	// sourceFormat is one of the numeric source format codes
	private boolean isComment(Token t, int sourceFormat, int textOffset) {
		return (sourceFormat == 1
				|| sourceFormat == 5)
				&& (t.getOffset() == textOffset) 
				|| sourceFormat == 4
				&& (t.getOffset() == textOffset || t.getOffset() == 0)
				|| sourceFormat == 2
				&& (t.getOffset() == 0);
	}
	
	/**
	 * Starts at column 7; when ccbas is set and the first three characters take other than three
	 * bytes in the COBOL encoding, the column moves by the difference. Example: three characters
	 * taking 5 bytes give column 5.
	 */
	private int getAnsiCommentColumn(String line) {
		int ofs = 7;
		if (ccbas && line.length() > 3) {
			try {
				ofs += 3 - line.substring(0, 3).getBytes(CobolVar.encoding).length;
			} catch (UnsupportedEncodingException e) {
			}
		}
		return ofs;
	}

	static class MyVarName {
		
		String varName;
		String origText;
		int lstLine = -1;
		int offs;

		/**
		 * A trailing period ends a COBOL sentence, not the name, so it is removed from the stored
		 * text; only one is removed.
		 */
		MyVarName(String varName, String fullText) {
			this.varName = varName;
			if (fullText.endsWith(".")) {
				fullText = fullText.substring(0, fullText.length() - 1);
			}
			this.origText = fullText; 
		}
	}

}
