package com.veltera.gui.export;

import com.veltera.gui.client.io.RemoteIOImpl;
import com.veltera.rts.Factory;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Custom file chooser to be used in Export operations.
 * The file, in save mode, is adjusted if necessary (consistent with extension). 
 */
public class ExportFileChooser extends JFileChooser {
	private static final long serialVersionUID = 1L;

	private boolean ignoreCase;
	private boolean checkOpen;
	private Component owner;

	private static class MyFileFilter extends FileFilter {
		private String extension;
		private String description;
		private boolean ignoreCase;

		MyFileFilter(String extension, String description, boolean ignoreCase) {
			this.extension = extension;
			// A leading dot is dropped so the stored extension can be appended after a dot in
			// adjustSelectedFile, e.g. ".xls" becomes "xls".
			if (this.extension.startsWith(".")) {
				this.extension = this.extension.substring(1);
			}
			this.description = description;
			this.ignoreCase = ignoreCase;
		}

		public boolean accept(File f) {
			return f.isDirectory() || endsWith(f.getName(), extension, ignoreCase);
		}

		public String getDescription() {
			return description;
		}

		public String getExtension() {
			return extension;
		}
	}

	/**
	 * The match is only on the trailing characters, so with extension "xls" a name ending in
	 * "myxls" also matches, with no dot before it.
	 */
	private static boolean endsWith(String name, String extension, boolean ignoreCase) {
		if (ignoreCase) {
			return name.toUpperCase().endsWith(extension.toUpperCase());
		} else {
			return name.endsWith(extension);
		}
	}

	/**
     * Construct a ExportFileChooser
     * @param currDir the initial directory for the dialog
     * @param selected the initial selected file for the dialog
	 * @param extension list of extensions supported by the exporter
	 * @param description list of descriptions supported by the exporter
	 * @param ignoreCase true if case insensitive
	 */
	public ExportFileChooser(File currDir, File selected, String[] extension, String[] description, boolean ignoreCase) {
		this(null, currDir, selected, extension, description, ignoreCase, false);
	}

    /**
     * Construct a ExportFileChooser
     * @param owner ancestor component of the dialog
     * @param currDir the initial directory for the dialog
     * @param selected the initial selected file for the dialog
	 * @param extension list of extensions supported by the exporter
	 * @param description list of descriptions supported by the exporter
	 * @param ignoreCase true if case insensitive
     * @param checkOpen true to check whether an existing file is locked before replacing it
	 */
	public ExportFileChooser(Component owner, File currDir, File selected, String[] extension, String[] description, boolean ignoreCase, boolean checkOpen) {
		super(currDir);
		this.owner = owner;
		this.ignoreCase = ignoreCase;
		this.checkOpen = checkOpen;
		setSelectedFile(selected);
		// With the accept-all filter off, getFileFilter() is always one of the MyFileFilter
		// entries once any are added, so names can be given an extension.
		setAcceptAllFileFilterUsed(false);
		// Filters are paired by index, and extra entries in the longer array are ignored.
		for (int i = 0; i < extension.length && i < description.length; i++) {
			addChoosableFileFilter(new MyFileFilter(extension[i], description[i], ignoreCase));
		}
	}

	public void approveSelection() {
		// The name is fixed up before the existence check, so "report" is checked as
		// "report.xlsx", the file that will actually be written.
		adjustSelectedFile(getSelectedFile(), false);
		File f = getSelectedFile();
		if (f.exists()) {
			if (JOptionPane.showConfirmDialog(this, Factory.getSysMsg("replace_file"), Factory.getSysMsg("save"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                if (this.checkOpen) {
                    try {
						// Approval proceeds only when checkLock returns true; if it throws, the
						// dialog stays open.
						if (RemoteIOImpl.checkLock(f.getPath(), true, this.owner)) {
							super.approveSelection();
						}
					} catch (IOException e) {}					
                } else {
    				super.approveSelection();
                }
			}
		} else { 
			super.approveSelection();
		}
	}
	
	/**
	 * With forceExtSubstitution the text after the last dot is replaced, so "a.xls" becomes
	 * "a.xlsx"; without it the extension is appended, so "a.xls" becomes "a.xls.xlsx".
	 */
	private void adjustSelectedFile(File f, boolean forceExtSubstitution) {
		FileFilter ff = getFileFilter();
		if (f != null && ff instanceof MyFileFilter) {
			MyFileFilter mff = (MyFileFilter) ff;
			String name = f.getName();
			if (!endsWith(name, mff.getExtension(), ignoreCase)) {
				String newName = null;
				if (forceExtSubstitution) {
					int pos = name.lastIndexOf('.');
					if (pos >= 0) {
						newName = name.substring(0, pos + 1) + mff.getExtension();
					}					
				}
				if (newName == null) {
					newName = name + "." + mff.getExtension();					
				}
				if (f.getParentFile() != null) {
					setSelectedFile(new File(f.getParentFile().getAbsolutePath() + File.separator + newName));
				} else {
					setSelectedFile(new File(newName));
				}
			}
		}
	}
	
	/**
	 * The selection is read before the filter changes, so switching file type rewrites the current
	 * name's extension, not just its suffix.
	 */
	public void setFileFilter(FileFilter filter) {
		File f = getSelectedFile();
		super.setFileFilter(filter);
		adjustSelectedFile(f, true);
	}
}
