package com.veltera.gui;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * The open/save/folder box of J$OPENSAVEBOX, shown where the program's windows are: the user picks
 * files (or folders) and the box hands back their names and folder. With a local GuiFactory the
 * chosen files are where the program reads them, so createFile and createDir name them as they are.
 */
public class RemoteFileDialog {

	/** Mode bits of init's flags: 1 save box, 2 folder box, 16 many at once, 32 ask before overwriting. */
	public static final int SAVE = 1;
	public static final int BROWSE_FOLDER = 2;
	public static final int MULTI = 16;
	public static final int CHECKED = 32;

	private final boolean remote;
	private String title;
	private int flags;
	private String filters;
	private int defaultFilter;
	private String file;
	private String directory;
	private String[] files;
	private String chosenDirectory;

	public RemoteFileDialog(boolean remote) {
		this.remote = remote;
	}

	/** True when the box lists the files of the machine the program runs on (web thin client, folders). */
	public boolean isRemote() {
		return remote;
	}

	/**
	 * @param filters       "description|pattern|description|pattern..." (patterns as "*.txt;*.log"), or null
	 * @param defaultFilter the filter selected first (1 the first), 0 for none
	 * @param opnsavFlags   OPNSAV-FLAGS of the program's data (this box has no use for them)
	 */
	public void init(String title, int flags, String filters, int defaultFilter, int opnsavFlags) {
		this.title = title;
		this.flags = flags;
		this.filters = filters;
		this.defaultFilter = defaultFilter;
		// The results are cleared, so a box cancelled after an earlier pick reports null and not
		// the old names.
		this.files = null;
		this.chosenDirectory = null;
	}

	public void setFile(String f) {
		// An empty name counts as none, so show preselects nothing.
		file = f != null && f.length() > 0 ? f : null;
	}

	public void setDirectory(String d) {
		directory = d != null && d.length() > 0 ? d : null;
	}

	/** Shows the box and waits for the user; afterwards getFiles/getDirectory tell what was picked. */
	public void show() {
		JFileChooser fc = new JFileChooser(directory);
		fc.setDialogTitle(title);
		if ((flags & BROWSE_FOLDER) != 0) {
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		}
		fc.setMultiSelectionEnabled((flags & MULTI) != 0);
		addFilters(fc);
		if (file != null) {
			File f = new File(file);
			// A relative name is joined to the starting folder; without a folder it is passed as
			// it is.
			fc.setSelectedFile(f.isAbsolute() || directory == null ? f : new File(directory, file));
		}
		// The owner is the window that has the focus, or null when there is none.
		Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		int answer;
		if ((flags & SAVE) != 0) {
			fc.setDialogType(JFileChooser.SAVE_DIALOG);
			answer = fc.showSaveDialog(owner);
			// With CHECKED, answering anything but Yes to the overwrite question counts as a
			// cancel, so no names come back.
			if (answer == JFileChooser.APPROVE_OPTION && (flags & CHECKED) != 0 && fc.getSelectedFile().exists()
					&& JOptionPane.showConfirmDialog(owner, fc.getSelectedFile().getPath(), title,
							JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				answer = JFileChooser.CANCEL_OPTION;
			}
		} else {
			answer = fc.showOpenDialog(owner);
		}
		if (answer != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File[] chosen = fc.isMultiSelectionEnabled() ? fc.getSelectedFiles() : new File[] { fc.getSelectedFile() };
		// A single-folder box only sets the folder; getFiles stays null.
		if ((flags & BROWSE_FOLDER) != 0 && (flags & MULTI) == 0) {
			chosenDirectory = chosen[0].getPath();
			return;
		}
		ArrayList<String> names = new ArrayList<>();
		for (File f : chosen) {
			if (f != null) {
				// Only the first file's parent is kept, and all the names returned are read
				// against that one folder.
				if (chosenDirectory == null) {
					File parent = f.getAbsoluteFile().getParentFile();
					// A file with no parent, such as a root, gets "" as its folder.
					chosenDirectory = parent != null ? parent.getPath() : "";
				}
				names.add(f.getName());
			}
		}
		// When there are no names, the pick reports as cancelled, the same as a cancel.
		files = names.isEmpty() ? null : names.toArray(new String[0]);
	}

	private void addFilters(JFileChooser fc) {
		if (filters == null) {
			return;
		}
		String[] parts = filters.split("\\|");
		FileFilter selected = null;
		// Parts go in description/pattern pairs, and an odd last description is ignored. For
		// example, "Text|*.txt|All|*" gives two filters, and defaultFilter 2 selects "All".
		for (int i = 0; i + 1 < parts.length; i += 2) {
			final String descr = parts[i].trim();
			final String[] patterns = parts[i + 1].trim().split(";");
			FileFilter ff = new FileFilter() {
				public boolean accept(File f) {
					// Folders always pass, so the user can still move between them.
					if (f.isDirectory()) {
						return true;
					}
					for (String p : patterns) {
						if (matches(f.getName(), p.trim())) {
							return true;
						}
					}
					return false;
				}

				public String getDescription() {
					return descr;
				}
			};
			fc.addChoosableFileFilter(ff);
			// i / 2 + 1 is the 1-based number of the pair, matching defaultFilter.
			if (i / 2 + 1 == defaultFilter) {
				selected = ff;
			}
		}
		// When no pair matches defaultFilter, the chooser keeps its own current filter.
		if (selected != null) {
			fc.setFileFilter(selected);
		}
	}

	/** A "*.ext" / "name.*" / "*" pattern of the filters against a file name (case ignored). */
	static boolean matches(String name, String pattern) {
		// Only '.', '?' and '*' are turned into regex syntax. For example, "*.TXT" becomes
		// ".*\.txt" once lowercased and matches "A.txt".
		String re = pattern.replace(".", "\\.").replace("?", ".").replace("*", ".*");
		return name.toLowerCase().matches(re.toLowerCase());
	}

	/** The names of the files picked (in folder getDirectory()), or null when the user cancelled. */
	public String[] getFiles() {
		return files;
	}

	/** The folder of the files picked, or the folder picked by a folder box; null when cancelled. */
	public String getDirectory() {
		return chosenDirectory;
	}

	/** For file name of folder dir: {name, path by which the program opens it}. */
	public String[] createFile(String dir, String name) {
		// The name comes back unchanged; the path joins dir and name with the platform separator.
		return new String[] { name, new File(dir, name).getPath() };
	}

	/** The path by which the program reaches folder dir. */
	public String createDir(String dir) {
		return new File(dir).getPath();
	}
}
