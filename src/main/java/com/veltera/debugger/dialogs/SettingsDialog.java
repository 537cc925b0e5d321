/*
 * Lets the user edit copies of the debugger's font and color settings and apply them to Settings
 * and to an optional DebugPanel. createContents clones every Settings entry, shows the copies in a
 * tree, and wires the name, style and size lists and the two color buttons so that each edit goes
 * into the selected copy and the preview label. Entries under "Copy source" are colored levels
 * that popup menus add and remove, and no two levels may share a background. open() must select a
 * row before the dialog shows, and performApply pushes every changed copy out by its name and then
 * clears its modified flag.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class SettingsDialog extends AbstractSettingsDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the font names from Settings.getFonts(); selectFontName searches it to find the row
	 * for a font name.
	 */
	private DefaultListModel namesModel;
	private JList namesList;
	private JList stylesList;
	private JList sizesList;
	private JTextField nameField;
	private JTextField styleField;
	private JTextField sizeField;
	private JLabel previewLabel;
	private JButton backBtn;
	private JButton foreBtn;
	private JTree settingsTree;
	private DebugPanel debugPanel;
	/**
	 * The working copy of the "Copy source" entry. The tree loop in createContents sets it, and
	 * the level listeners and performApply read its children array as the list of levels.
	 */
	private Settings.FontAndColors copySource;
	/**
	 * Working copies of every Settings entry. All edits go into these copies, and nothing reaches
	 * Settings or the panel until performApply runs.
	 */
	private Settings.FontAndColors[] settings;
	/**
	 * Maps each original entry to its copy, so that an entry reached both directly and as another
	 * entry's super is cloned only once.
	 */
	private Hashtable cloneTable;
	/**
	 * True only while updateFont is moving the list selections. The three list listeners check it
	 * so that showing an entry is not stored back as an edit.
	 */
	private boolean updatingFont;

	/**
	 * debugPanel may be null; performApply then updates Settings only and skips the panel.
	 */
	public SettingsDialog (JFrame parent, String title, boolean modal, 
			DebugPanel debugPanel) {
		super(parent, title, modal, null, false);
		this.debugPanel = debugPanel;
	}

	protected void createContents (JPanel mainPanel) {

		// Must be created before the cloning loop below, since cloneFontAndColors reads and fills
		// it.
		cloneTable = new Hashtable();

		// Clones are made in the order of the Settings array. An entry whose super was cloned
		// earlier reuses that clone, so shared supers stay shared among the copies.
		Settings.FontAndColors[] orig = Settings.getSettings();
		settings = new Settings.FontAndColors[orig.length];
		for (int i = 0; i < settings.length; i++) {
			settings[i] = cloneFontAndColors(orig[i]);
		}

		// Creazione contenuto della finestra di dialogo
		SpringLayout layout = new SpringLayout();
		mainPanel.setLayout(layout);

		JLabel nameLbl = new JLabel("Name");
		mainPanel.add(nameLbl);
		nameField = new JTextField(19);
		nameField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup
				(nameField));
		nameField.setEditable(false);
		nameField.setBackground(Color.white);
		mainPanel.add(nameField);
		namesModel = new DefaultListModel();
		// The names list only offers fonts reported by Settings.getFonts(). A font whose name is
		// not in the list leaves the name field holding its previous text.
		for (int i = 0; i < Settings.getFonts().length; i++) {
			namesModel.addElement(Settings.getFonts()[i]);
		}
		namesList = new JList(namesModel);
		// Any change in the name, style or size list, but for those updateFont makes to show an
		// entry, rebuilds the font from the three text fields and stores it on the selected entry;
		// the other two fields must already be filled, which open() ensures by selecting the first
		// row.
		namesList.addListSelectionListener((event) -> {
            nameField.setText(namesList.getSelectedValue().toString());
            DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
            settingsTree.getLastSelectedPathComponent();
            // The font is built from the three text fields, not from the lists, so each field must
            // already hold a value from an earlier selection.
            if (selection != null && !updatingFont) {
            	Font selFont = getSelectedFont();
            	Settings.FontAndColors fc = (Settings.FontAndColors) selection.
            	getUserObject();
            	fc.setFont(selFont);
            	fc.setModified(true);
            	updatePreview(selFont);
            	setDirty(true);
            }
        });
		namesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane nameListScroll = new JScrollPane(namesList);
		mainPanel.add(nameListScroll);

		JLabel styleLbl = new JLabel("Style");
		mainPanel.add(styleLbl);
		styleField = new JTextField(8);
		styleField.setEditable(false);
		styleField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup
				(styleField));
		styleField.setBackground(Color.white);
		mainPanel.add(styleField);
		stylesList = new JList(Settings.getStylesNames());
		stylesList.addListSelectionListener((event) -> {
            styleField.setText(stylesList.getSelectedValue().toString());
            DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
            settingsTree.getLastSelectedPathComponent();
            if (selection != null && !updatingFont) {
            	Font selFont = getSelectedFont();
            	Settings.FontAndColors fc = (Settings.FontAndColors) selection.
            	getUserObject();
            	fc.setFont(selFont);
            	fc.setModified(true);
            	updatePreview(selFont);
            	setDirty(true);
            }
        });
		stylesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane stylesListScroll = new JScrollPane(stylesList);
		mainPanel.add(stylesListScroll);

		JLabel sizeLbl = new JLabel("Size");
		mainPanel.add(sizeLbl);
		sizeField = new JTextField(6);
		sizeField.setEditable(false);
		sizeField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup
				(sizeField));
		sizeField.setBackground(Color.white);
		mainPanel.add(sizeField);
		// Twelve slots hold the sizes 9 through 20. updateFont relies on this, mapping a size to
		// row size - 9, so changing the range means changing that offset too.
		Integer[] sizes = new Integer[12];
		int size = 9;
		int j = 0;
		while (size <= 20) {
			sizes[j] = new Integer(size++);
			j++;
		}
		sizesList = new JList(sizes);
		sizesList.addListSelectionListener((event) -> {
            sizeField.setText(sizesList.getSelectedValue().toString());
            DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
            settingsTree.getLastSelectedPathComponent();
            if (selection != null && !updatingFont) {
            	Font selFont = getSelectedFont();
            	Settings.FontAndColors fc = (Settings.FontAndColors) selection.
            	getUserObject();
            	fc.setFont(selFont);
            	fc.setModified(true);
            	updatePreview(selFont);
            	setDirty(true);
            }
        });
		sizesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane sizesListScroll = new JScrollPane(sizesList);
		mainPanel.add(sizesListScroll);

		JLabel backLbl = new JLabel("Background");
		mainPanel.add(backLbl);
		backBtn = new JButton("...");
		backBtn.setPreferredSize(new Dimension(30, 
				backBtn.getPreferredSize().height));
		mainPanel.add(backBtn);
		// Picks a new background for the selected entry. On a "Level " entry it first rejects any
		// color already used by another level, and cancelling the chooser (a null color) changes
		// nothing.
		backBtn.addActionListener((event) -> {
            Color bg = JColorChooser.showDialog(SettingsDialog.this, "Choose " +
                    "background", backBtn.getBackground());
            if (bg != null) {
                DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
                        settingsTree.getLastSelectedPathComponent();
                if (selection != null) {
                	boolean ok = true;
                	Settings.FontAndColors fc = (Settings.FontAndColors)
                	selection.getUserObject();
                	// The node's index under its parent matches the position in
                	// copySource.getChildren(). This holds because the tree nodes are built from
                	// that array in order, and Add and Remove keep the two in step.
                	if (fc.getName().startsWith("Level ")) {		
                		int idx = selection.getParent().getIndex(selection);
                		Settings.FontAndColors[] children = 
                			copySource.getChildren();

                		// Skips the entry's own index, so picking the color it already has is not
                		// counted as a duplicate.
                		for (int i = 0; i < children.length; i++) {
                			if (i != idx) {
                				if (bg.equals(children[i].getBackground()))
                				{
                					ok = false;
                					break;
                				}
                			}
                		}
                	}
                	// updateBackground with one argument also enables the button and repaints the
                	// preview in the new color.
                	if (ok) {
                		fc.setBackground(bg);
                		fc.setModified(true);
                		updateBackground(bg);
                		setDirty(true);
                	}
                	else {
                		JOptionPane.showMessageDialog(SettingsDialog.this,
                                    "Duplicate Color!", "ERROR", 
                                    JOptionPane.ERROR_MESSAGE);
                	}
                }
            }
        });

		JLabel foreLbl = new JLabel("Foreground");
		mainPanel.add(foreLbl);
		foreBtn = new JButton("...");
		foreBtn.setPreferredSize(new Dimension(30, 
				foreBtn.getPreferredSize().height));
		mainPanel.add(foreBtn);
		// Unlike the background, the foreground has no duplicate check; any color is stored on the
		// selected entry.
		foreBtn.addActionListener((event) -> {
            Color fg = JColorChooser.showDialog(SettingsDialog.this, "Choose " +
                    "foreground", foreBtn.getBackground());
            if (fg != null) {
                DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
                        settingsTree.getLastSelectedPathComponent();
                if (selection != null) {
                	Settings.FontAndColors fc = (Settings.FontAndColors)
                	selection.getUserObject();
                	fc.setForeground(fg);
                	fc.setModified(true);
                	updateForeground(fg);
                	setDirty(true);
                }
            }
        });

		// With GridLayout(1,0), the single preview label fills the whole titled panel.
		JPanel previewPanel = new JPanel(new GridLayout(1,0));
		previewLabel = new JLabel("velteRa Debugger");
		previewLabel.setOpaque(true);
		previewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		previewPanel.add(previewLabel);
		previewPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createLineBorder(Color.darkGray), "Preview", 
				TitledBorder.DEFAULT_JUSTIFICATION, 
				TitledBorder.ABOVE_TOP, 
				foreBtn.getFont()));
		mainPanel.add(previewPanel);

		// The root is hidden and has root handles, so the top-level entries look like separate
		// roots; row 0 is the first entry in the settings array.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultTreeModel treeModel = new DefaultTreeModel(root);
		settingsTree = new JTree(treeModel);
		settingsTree.setRootVisible(false);
		settingsTree.setShowsRootHandles(true);
		// Showing an entry selects rows in the name, style and size lists, whose listeners then
		// leave the entry's font alone (updateFont holds them off); saving isDirty first and
		// restoring it afterwards keeps a mere change of selection from counting as an edit.
		settingsTree.addTreeSelectionListener((x)-> {
	            DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
	                    settingsTree.getLastSelectedPathComponent();
	            if (selection != null) {
	                Settings.FontAndColors fontAndColors = (Settings.
	                FontAndColors) selection.getUserObject();
	                // The "Copy source" node has no display values of its own, so selecting it
	                // shows the first level instead. This needs at least one level, which Remove
	                // enforces.
	                if (fontAndColors.getName().equals("Copy source")) {
	                	fontAndColors = copySource.getChildren()[0];
	                }
	                boolean isDirty = isDirty();
	                updateFont(fontAndColors.getFont(), 
	                		!fontAndColors.isFontInherited());
	                updateBackground(fontAndColors.getBackground(),
	                		!fontAndColors.isBackgroundInherited());
	                updateForeground(fontAndColors.getForeground(),
	                		!fontAndColors.isForegroundInherited());
	                setDirty(isDirty);
	            }
	        });
		// Every entry becomes a top-level node, but only the "Copy source" entry gets child nodes,
		// one for each level in array order.
		for (int i = 0; i < settings.length; i++) {
			Settings.FontAndColors fc = settings[i];
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(fc);
			root.add(node);
			if (fc.getName().equals("Copy source")) {
				copySource = fc;
				Settings.FontAndColors[] children = fc.getChildren();
				for (j = 0; j < children.length; j++) {
					node.add(new DefaultMutableTreeNode(children[j]));
				}
			}
		}

		// The Add action is shared by the popup on the copy source node and the popup on each
		// level node. Either way the new level is appended under the copy source node.
		JPopupMenu copySourcePopup = new JPopupMenu();
		JMenuItem add = new JMenuItem("Add");
		ActionListener addAction = (x) -> {
	                Color bg = JColorChooser.showDialog(SettingsDialog.this, "Choose " +
	                        "background", backBtn.getBackground());
	                if (bg != null) {
	                    DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
	                            settingsTree.getLastSelectedPathComponent();

	                    Settings.FontAndColors fc = (Settings.FontAndColors)
	                    selection.getUserObject();
	                    // When a level was right-clicked, the new node must go under its parent.
	                    // fc still refers to the clicked level, though, and is passed to the new
	                    // entry's constructor below.
	                    if (!fc.getName().equals("Copy source")) {
	                    	selection = (DefaultMutableTreeNode) selection.
	                    	getParent();
	                    }
	                    boolean ok = true;
	                    Settings.FontAndColors[] levels = copySource.
	                    getChildren();
	                    // The new color is compared with every existing level, and an equal color
	                    // aborts with an error dialog.
	                    for (int i = 0; i < levels.length; i++) {
	                		if (bg.equals(levels[i].getBackground())) {
	                			ok = false;
	                			break;
	                		}
	                    }
	                    if (ok) {
		                	// Grows the level array by one and copies the old levels over. With 3
		                	// levels the new entry goes in slot 3 and is named "Level 4".
		                	Settings.FontAndColors[] newLevels = 
		                		new Settings.FontAndColors[levels.length + 1];
		                	System.arraycopy(levels, 0, newLevels, 0, 
		                			levels.length);

		                	fc = new Settings.FontAndColors(
		                			fc, "Level " + 
		                			newLevels.length, null, bg,
		                			null);
		                	newLevels[newLevels.length - 1] = fc;
		                	copySource.setChildren(newLevels);
		                	copySource.setModified(true);
		                	selection.add(new DefaultMutableTreeNode(fc));
		                	// reload() collapses the tree, so the copy source path is expanded
		                	// again to keep the new level visible.
		                	treeModel.reload();
		                	settingsTree.expandPath(new TreePath(
		                			selection.getPath()));
			                setDirty(true);
	                    }
	                    else {
	                		JOptionPane.showMessageDialog(SettingsDialog.
                                this, "Duplicate Color!", "ERROR", 
	                            JOptionPane.ERROR_MESSAGE);
	                    }
	                }
		};
		add.addActionListener(addAction);
		copySourcePopup.add(add);
		JPopupMenu levelPopup = new JPopupMenu();
		add = new JMenuItem("Add");
		add.addActionListener(addAction);
		levelPopup.add(add);
		JMenuItem remove = new JMenuItem("Remove");
		// Removes the selected level, but only while more than one level exists, and renames the
		// remaining levels so they stay numbered from 1.
		remove.addActionListener((x) -> {
	                    DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
	                        settingsTree.getLastSelectedPathComponent();
            		// This local node shadows the copySource field, which the code below reaches
            		// as SettingsDialog.this.copySource.
            		DefaultMutableTreeNode copySource = 
            			(DefaultMutableTreeNode) selection.getParent();
	                    
	                    if (copySource.getChildCount() > 1) {
	                    	Settings.FontAndColors[] children = 
	                    		SettingsDialog.this.copySource.getChildren();
		                	Settings.FontAndColors[] newChildren = 
		                		new Settings.FontAndColors[children.length - 1];
		            		// Uses the node's index as the position in the level array, relying on
		            		// the tree children and the array being in the same order.
		            		int idx = copySource.getIndex(selection);
		            		int pos = 0;
		            		for (int i = 0; i < children.length; i++) {
		            			if (i != idx) {
		            				newChildren[pos] = children[i];
		            				// Renumbers as it copies. Removing "Level 2" of four makes the
		            				// old Level 3 and Level 4 become "Level 2" and "Level 3".
		            				newChildren[pos].setName("Level " + (pos + 1));
		            				pos++;
		            			}
		            		}
		            		// The node and the array entry are removed at the same index, which
		            		// keeps the tree and the array aligned for later index lookups.
		            		copySource.remove(idx);
		                	SettingsDialog.this.copySource.setChildren(newChildren);
		                	SettingsDialog.this.copySource.setModified(true);
		                	
		                	treeModel.reload();
		                	settingsTree.expandPath(new TreePath(
		                			copySource.getPath()));
		            		setDirty(true);
	                    }
	                    else {
	                		JOptionPane.showMessageDialog(SettingsDialog.this, 
	                                    "There must be at least one color pattern", 
	                                    "ERROR", JOptionPane.ERROR_MESSAGE);
	                    }
		});
		levelPopup.add(remove);
		// Handles both press and release because Swing reports the popup trigger on one or the
		// other depending on the platform.
		settingsTree.addMouseListener(new MouseAdapter() {

			public void mousePressed(MouseEvent e){
				maybeShowPopup(e);
			}

			public void mouseReleased(MouseEvent e){
				maybeShowPopup(e);
			}

			// The popup acts on the current tree selection, not on the row under the pointer, so
			// the user must select a node before right-clicking.
			private void maybeShowPopup(MouseEvent e) {
				if (e.isPopupTrigger()) {
					DefaultMutableTreeNode selection = (DefaultMutableTreeNode)
					settingsTree.getLastSelectedPathComponent();
					if (selection != null) {
						Settings.FontAndColors fc = (Settings.FontAndColors)
						selection.getUserObject();
						if (fc.getName().equals("Copy source")) {
							copySourcePopup.show(e.getComponent(), e.getX(), 
							e.getY());
						}
						else if (fc.getName().startsWith("Level ")) {
							levelPopup.show(e.getComponent(), e.getX(), 
								e.getY());
						}
					}
				}
			}
		});
		JScrollPane treeScroll = new JScrollPane(settingsTree);
		treeScroll.setPreferredSize(new Dimension(270, 540));
		// Sets the row height from the tree's own font metrics plus 2 pixels, so rows are not
		// clipped.
		settingsTree.setRowHeight(settingsTree.getFontMetrics(settingsTree.
				getFont()).getHeight() + 2);
		mainPanel.add(treeScroll);

		// Layout
		layout.putConstraint(SpringLayout.NORTH, treeScroll, 10, 
				SpringLayout.NORTH, mainPanel);
		// The tree sits on the left and the panel's bottom edge follows the tree. The three list
		// columns start 30 pixels to the right of the tree, and the panel's right edge follows the
		// size field.
		layout.putConstraint(SpringLayout.WEST, treeScroll, 10, 
				SpringLayout.WEST, mainPanel);
		layout.putConstraint(SpringLayout.SOUTH, mainPanel, 5, 
				SpringLayout.SOUTH, treeScroll);

		layout.putConstraint(SpringLayout.WEST, nameLbl, 30, 
				SpringLayout.EAST, treeScroll);
		layout.putConstraint(SpringLayout.NORTH, nameLbl, 5, 
				SpringLayout.NORTH, mainPanel);
		layout.putConstraint(SpringLayout.WEST, nameField, 0, 
				SpringLayout.WEST, nameLbl);
		layout.putConstraint(SpringLayout.NORTH, nameField, 3, 
				SpringLayout.SOUTH, nameLbl);
		layout.putConstraint(SpringLayout.WEST, nameListScroll, 0, 
				SpringLayout.WEST, nameField);
		layout.putConstraint(SpringLayout.EAST, nameListScroll, 0, 
				SpringLayout.EAST, nameField);
		layout.putConstraint(SpringLayout.NORTH, nameListScroll, 1, 
				SpringLayout.SOUTH, nameField);
		// The name list is fixed at 310 pixels tall, and the style and size lists below are pinned
		// to its bottom edge.
		layout.putConstraint(SpringLayout.SOUTH, nameListScroll, 310, 
				SpringLayout.NORTH, nameListScroll);


		layout.putConstraint(SpringLayout.WEST, styleLbl, 30, 
				SpringLayout.EAST, nameField);
		layout.putConstraint(SpringLayout.NORTH, styleLbl, 0, 
				SpringLayout.NORTH, nameLbl);
		layout.putConstraint(SpringLayout.WEST, styleField, 0, 
				SpringLayout.WEST, styleLbl);
		layout.putConstraint(SpringLayout.NORTH, styleField, 3, 
				SpringLayout.SOUTH, styleLbl);
		layout.putConstraint(SpringLayout.WEST, stylesListScroll, 0, 
				SpringLayout.WEST, styleField);
		layout.putConstraint(SpringLayout.EAST, stylesListScroll, 0, 
				SpringLayout.EAST, styleField);
		layout.putConstraint(SpringLayout.NORTH, stylesListScroll, 1, 
				SpringLayout.SOUTH, styleField);
		layout.putConstraint(SpringLayout.SOUTH, stylesListScroll, 0, 
				SpringLayout.SOUTH, nameListScroll);

		layout.putConstraint(SpringLayout.WEST, sizeLbl, 30, 
				SpringLayout.EAST, styleField);
		layout.putConstraint(SpringLayout.NORTH, sizeLbl, 0, 
				SpringLayout.NORTH, styleLbl);
		layout.putConstraint(SpringLayout.WEST, sizeField, 0, 
				SpringLayout.WEST, sizeLbl);
		layout.putConstraint(SpringLayout.NORTH, sizeField, 3, 
				SpringLayout.SOUTH, sizeLbl);
		layout.putConstraint(SpringLayout.EAST, mainPanel, 10, 
				SpringLayout.EAST, sizeField);
		layout.putConstraint(SpringLayout.WEST, sizesListScroll, 0, 
				SpringLayout.WEST, sizeField);
		layout.putConstraint(SpringLayout.EAST, sizesListScroll, 0, 
				SpringLayout.EAST, sizeField);
		layout.putConstraint(SpringLayout.NORTH, sizesListScroll, 1, 
				SpringLayout.SOUTH, sizeField);
		layout.putConstraint(SpringLayout.SOUTH, sizesListScroll, 0, 
				SpringLayout.SOUTH, nameListScroll);

		layout.putConstraint(SpringLayout.NORTH, backLbl, 30, 
				SpringLayout.SOUTH, nameListScroll);
		layout.putConstraint(SpringLayout.WEST, backLbl, 5, 
				SpringLayout.WEST, nameListScroll);
		layout.putConstraint(SpringLayout.NORTH, backBtn, -3, 
				SpringLayout.NORTH, backLbl);
		layout.putConstraint(SpringLayout.WEST, backBtn, 10, 
				SpringLayout.EAST, backLbl);
		layout.putConstraint(SpringLayout.NORTH, foreLbl, 0, 
				SpringLayout.NORTH, backLbl);
		layout.putConstraint(SpringLayout.WEST, foreLbl, 10, 
				SpringLayout.EAST, backBtn);
		layout.putConstraint(SpringLayout.NORTH, foreBtn, -3, 
				SpringLayout.NORTH, backLbl);
		layout.putConstraint(SpringLayout.WEST, foreBtn, 10, 
				SpringLayout.EAST, foreLbl);
		// The preview panel spans from the name list's left edge to the size field's right edge
		// and stretches down to the bottom of the tree.
		layout.putConstraint(SpringLayout.NORTH, previewPanel, 30, 
				SpringLayout.SOUTH, backLbl);
		layout.putConstraint(SpringLayout.WEST, previewPanel, 0, 
				SpringLayout.WEST, nameListScroll);
		layout.putConstraint(SpringLayout.SOUTH, previewPanel, 0, 
				SpringLayout.SOUTH, treeScroll);
		layout.putConstraint(SpringLayout.EAST, previewPanel, 0, 
				SpringLayout.EAST, sizeField);

		// Reloads once after all nodes are added, so the tree shows the full structure built
		// above.
		treeModel.reload();
	}

	/**
	 * Selecting row 0 fires the tree listener, which fills the three text fields before the dialog
	 * shows. The list listeners need those fields to build a font.
	 */
	public void open() {
		settingsTree.setSelectionRow(0);
		super.open();
	}

	/**
	 * Matches names without regard to case and selects the first hit only. If nothing matches, the
	 * current selection and the name field are left as they were.
	 */
	private void selectFontName(String name) {
		int c = namesModel.size();
		for (int i = 0; i < c; i++) {
			if (name.equalsIgnoreCase(namesModel.elementAt(i).toString())) {
				namesList.setSelectedIndex(i);
				namesList.ensureIndexIsVisible(i);
				break;
			}
		}
	}

	/**
	 * Builds the font from the three text fields, so it reflects the last row chosen in each list.
	 */
	private Font getSelectedFont() {
		String name = nameField.getText();
		String style = styleField.getText();
		String size = sizeField.getText();

		// Any style text other than the three named ones gives a plain style (0). "Bold Italic"
		// gives BOLD + ITALIC, which equals 3.
		int iStyle = 0;
		if (style.equalsIgnoreCase("Italic")) {
			iStyle = Font.ITALIC;
		}
		else if (style.equalsIgnoreCase("Bold")) {
			iStyle = Font.BOLD;
		}
		else if (style.equalsIgnoreCase("Bold Italic")) {
			iStyle = Font.BOLD + Font.ITALIC;
		}

		// Falls back to size 12 when the size field cannot be parsed, for example when it is
		// empty.
		int iSize = 12;
		try {
			iSize = Integer.parseInt(size);
		}
		catch (Exception ex) {
		}

		return ( new Font(name, iStyle, iSize) );
	}

	private void updatePreview(Font font) {
		previewLabel.setFont(font);
	}

	private void updateBackground (Color color) {
		updateBackground(color, true);
	}

	/**
	 * The button's own background shows the current color. The button is disabled when the entry
	 * inherits its background, so inherited colors cannot be picked here.
	 */
	private void updateBackground (Color color, boolean enabled) {
		backBtn.setBackground(color);
		previewLabel.setBackground(color);
		backBtn.setEnabled(enabled);
	}

	private void updateForeground (Color color) {
		updateForeground(color, true);
	}

	private void updateForeground (Color color, boolean enabled) {
		foreBtn.setBackground(color);
		previewLabel.setForeground(color);
		foreBtn.setEnabled(enabled);
	}

	/**
	 * Shows a font by selecting the matching rows in the three lists while updatingFont holds off
	 * their listeners, then enables or disables the font controls together.
	 */
	private void updateFont (Font font, boolean enabled) {
		updatingFont = true;
		selectFontName(font.getName());

		// The style rows must be ordered plain, italic, bold, bold italic in
		// Settings.getStylesNames() for these indexes to match.
		if (font.isPlain()) {
			stylesList.setSelectedIndex(0);
		}
		else if (font.isBold() && font.isItalic()) {
			stylesList.setSelectedIndex(3);
		}
		else if (font.isBold()) {
			stylesList.setSelectedIndex(2);
		}
		else {
			stylesList.setSelectedIndex(1);
		}

		// Sizes 9 to 20 sit in rows 0 to 11, so a 14-point font selects row 5.
		int index = font.getSize() - 9;
		sizesList.setSelectedIndex(index);
		sizesList.ensureIndexIsVisible(index);
		// Cleared before updatePreview and before the controls change state, so later user clicks
		// on the lists are stored as edits again.
		updatingFont = false;
		updatePreview(font);

		nameField.setEnabled(enabled);
		namesList.setEnabled(enabled);
		styleField.setEnabled(enabled);
		stylesList.setEnabled(enabled);
		sizeField.setEnabled(enabled);
		sizesList.setEnabled(enabled);

	}

	/**
	 * Clones an entry and, recursively, its children, using cloneTable so each original gets
	 * exactly one copy.
	 */
	private Settings.FontAndColors cloneFontAndColors(
			Settings.FontAndColors fnc) {
				Settings.FontAndColors copy = 
					(Settings.FontAndColors) cloneTable.get(fnc);

				if (copy == null) {
					copy = fnc.Clone();
					cloneTable.put(fnc, copy);
				}

				// The super is cloned on its own here and its super and children are not walked.
				// If that super is later cloned from the settings array, that call finds this copy
				// in the table and fills in its links.
				if (fnc.getSuper() != null) {
					Settings.FontAndColors superCopy = 
						(Settings.FontAndColors) cloneTable.get(fnc.getSuper());
					if (superCopy == null) {
						superCopy = fnc.getSuper().Clone();
						cloneTable.put(fnc.getSuper(), superCopy);
					}
					copy.setSuper(superCopy);
				}

				// Children are cloned through this same method, so each level gets its own table
				// entry and its own super relinked to a copy.
				if (fnc.getChildren() != null) {
					Settings.FontAndColors[] children = 
						new Settings.FontAndColors[fnc.getChildren().length];
					for (int i = 0; i < fnc.getChildren().length; i++) {
						children[i] = cloneFontAndColors(fnc.getChildren()[i]);
					}
					copy.setChildren(children);
				}
				return copy;
	}

	/**
	 * Publishes the working copies to Settings. For each modified entry that performApply
	 * recognises by name, the matching DebugPanel setters run; then every modified flag is
	 * cleared.
	 */
	protected void performApply() {
		Settings.setSettings(settings);
		for (int i = 0; i < settings.length; i++) {
			Settings.FontAndColors fc = settings[i];
			String name = fc.getName();
			if (name.equals("Copy source")) {
				Settings.FontAndColors[] children = 
					fc.getChildren();
				// The pattern lists the level backgrounds as ARGB integers joined by ";". For
				// example, opaque black then white gives "-16777216;-1".
				StringBuffer pattern = new StringBuffer();

				// A change to the copy source itself or to any of its levels counts as modified.
				// Each level's flag is cleared here, since only top-level flags are cleared at the
				// end of the loop.
				boolean isModified = fc.isModified();
				for (int j = 0; j < children.length; j++) {
					pattern.append(children[j].getBackground().getRGB());
					if (j < children.length - 1) {
						pattern.append(";");
					}
					isModified |= children[j].isModified();
					children[j].setModified(false);
				}
				// The pattern is stored in Settings on every apply, but it is sent to the panel
				// only when something in the copy source changed.
				Settings.setCopySourcePattern(pattern.toString());
				if (isModified && debugPanel != null) {
					debugPanel.setCopySourcePattern(pattern.toString());
				}
			}
			else if (fc.isModified() && debugPanel != null) {
				// Each name maps to its own set of panel setters. A modified entry whose name is
				// not listed only has its flag cleared.
				if (name.equals("Source code")) {
					debugPanel.setSourceFont(fc.getFont());
					debugPanel.setSourceBackground(fc.getBackground());
					debugPanel.setSourceForeground(fc.getForeground());
				}
				else if (name.equals("Highlighted by search")) {
					debugPanel.setHighBackground(fc.getBackground());
					debugPanel.setHighForeground(fc.getForeground());
				}
				else if (name.equals("Source code (selected)")) {
					debugPanel.setSelectedBackground(fc.getBackground());
				}
				else if (name.equals("Comments")) {
					debugPanel.setCommentForeground(fc.getForeground());
				}
				else if (name.equals("Keywords")) {
					debugPanel.setKeywordForeground(fc.getForeground());
				}
				else if (name.equals("String literals")) {
					debugPanel.setStringForeground(fc.getForeground());
				}
				else if (name.equals("Numeric literals")) {
					debugPanel.setNumberForeground(fc.getForeground());
				}
				else if (name.equals("Statements")) {
					debugPanel.setStatementForeground(fc.getForeground());
				}
				else if (name.equals("Level numbers")) {
					debugPanel.setLevelNumberForeground(fc.getForeground());
				}
				else if (name.equals("Figurative constants")) {
					debugPanel.setFigurativeConstantForeground(
							fc.getForeground());
				}
				else if (name.equals("Line number column")) {
					debugPanel.setLNBackground(fc.getBackground());
					debugPanel.setLNForeground(fc.getForeground());
				}
				else if (name.equals("Current line")) {
					debugPanel.setCurrLineBackground(fc.getBackground());
				}
				else if (name.equals("Breakpoint column")) {
					debugPanel.setBPColBackground(fc.getBackground());
				}
				else if (name.equals("Variable hint")) {
					debugPanel.setTipFont(fc.getFont());
					debugPanel.setTipBackground(fc.getBackground());
					debugPanel.setTipForeground(fc.getForeground());
				}
				else if (name.equals("Perform stack")) {
					debugPanel.setPSFont(fc.getFont());
					debugPanel.setPSBackground(fc.getBackground());
					debugPanel.setPSForeground(fc.getForeground());
				}
				else if (name.equals("Perform stack (selected)")) {
					debugPanel.setPSSelBackground(fc.getBackground());
					debugPanel.setPSSelForeground(fc.getForeground());
				}
				else if (name.equals("Breakpoint list")) {
					debugPanel.setBPLFont(fc.getFont());
					debugPanel.setBPLBackground(fc.getBackground());
					debugPanel.setBPLForeground(fc.getForeground());
				}
				else if (name.equals("Breakpoint list (selected)")) {
					debugPanel.setBPLSelBackground(fc.getBackground());
					debugPanel.setBPLSelForeground(fc.getForeground());
				}
				else if (name.equals("Monitor list")) {
					debugPanel.setMLFont(fc.getFont());
					debugPanel.setMLBackground(fc.getBackground());
					debugPanel.setMLForeground(fc.getForeground());
				}
				else if (name.equals("Monitor list (selected)")) {
					debugPanel.setMLSelBackground(fc.getBackground());
					debugPanel.setMLSelForeground(fc.getForeground());
				}
				else if (name.equals("Command history")) {
					debugPanel.setCHFont(fc.getFont());
					debugPanel.setCHBackground(fc.getBackground());
					debugPanel.setCHForeground(fc.getForeground());
				}
				else if (name.equals("Command history (selected)")) {
					debugPanel.setCHSelBackground(fc.getBackground());
					debugPanel.setCHSelForeground(fc.getForeground());
				}
				else if (name.equals("Thread list")) {
					debugPanel.setTLFont(fc.getFont());
					debugPanel.setTLBackground(fc.getBackground());
					debugPanel.setTLForeground(fc.getForeground());
				}
				else if (name.equals("Display tree area")) {
					debugPanel.setDTFont(fc.getFont());
					debugPanel.setDTBackground(fc.getBackground());
					debugPanel.setDTForeground(fc.getForeground());
				}
				else if (name.equals("Display tree area (selected)")) {
					debugPanel.setDTSelBackground(fc.getBackground());
					debugPanel.setDTSelForeground(fc.getForeground());
				}
				else if (name.equals("Output area")) {
					debugPanel.setOutputFont(fc.getFont());
					debugPanel.setOutputBackground(fc.getBackground());
					debugPanel.setOutputForeground(fc.getForeground());
				}
				else if (name.equals("Console")) {
					debugPanel.setConsoleFont(fc.getFont());
					debugPanel.setConsoleBackground(fc.getBackground());
					debugPanel.setConsoleForeground(fc.getForeground());
				}
				else if (name.equals("Output area (selected)")) {
					debugPanel.setOutputSelBackground(fc.getBackground());
					debugPanel.setOutputSelForeground(fc.getForeground());
				}
				else if (name.equals("Console (selected)")) {
					debugPanel.setConsoleSelBackground(fc.getBackground());
					debugPanel.setConsoleSelForeground(fc.getForeground());
				}
				else if (name.equals("Console StdErr")) {
					debugPanel.setConsoleStdErrForeground(fc.getForeground());
				}
				else if (name.equals("Line command")) {
					debugPanel.setInputFont(fc.getFont());
					debugPanel.setInputBackground(fc.getBackground());
					debugPanel.setInputForeground(fc.getForeground());
				}
				else if (name.equals("Line command (selected)")) {
					debugPanel.setInputSelBackground(fc.getBackground());
					debugPanel.setInputSelForeground(fc.getForeground());
				}
				else if (name.equals("Breakpoint line")) {
					debugPanel.setBreakpointBackground(fc.getBackground());
				}
			}
			// Clears the flag on every top-level entry, so the next apply pushes only what changed
			// after this one.
			fc.setModified(false);
		}
		// Runs after all values are pushed, so the base class works with Settings already updated.
		super.performApply();
	}
}
