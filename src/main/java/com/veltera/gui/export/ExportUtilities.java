/*
 * Exports data from an ExportDataProvider to an Excel file. The code derives the target name, can
 * ask the user through a save dialog that rejects locked files, makes sure the name ends in a
 * supported extension, and loads the exporter class for that extension by name. The export runs on
 * a new thread while a modal progress dialog blocks the caller until the exporter reports
 * completion or an error. Afterwards the file can be opened with the desktop application.
 */
package com.veltera.gui.export;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class ExportUtilities {

	public static void exportExcel(boolean choseFileName, Component exportAnchor, String exportFileName, String exportFileFormat,
			String exportBaseFileName, String excelExporterClassName, String excel2007ExporterClassName, String objectTitle, ExportDataProvider dataProvider, boolean openResultAfter,
			Image frameIconImage) {
		try {
			File exportFile;
			// An explicit name wins; otherwise the base name gets ".xlsx" for format xlsx and
			// ".xls" for anything else, so base "report" with a null format gives "report.xls".
			if (exportFileName != null && exportFileName.length() > 0) {
				exportFile = new File(exportFileName);
			} else {
				if ("xlsx".equalsIgnoreCase(exportFileFormat)) {
					exportFile = new File(exportBaseFileName + ".xlsx");
				} else {
					exportFile = new File(exportBaseFileName + ".xls");
				}
			}
			File exportDir = exportFile.getParentFile();
			if (exportDir == null) {
				exportDir = new File(".");
			}

			String[] inputExt;
			String[] inputDesc;
			String defaultExtension;
			// An unrecognised or null format offers both filters, xlsx first, with no default
			// extension.
			if ("xlsx".equalsIgnoreCase(exportFileFormat)) {
				inputDesc = new String[] { "Excel Workbook (*.xlsx)" };
				inputExt = new String[] { "xlsx" };
				defaultExtension = "xlsx";
			} else if ("xls".equalsIgnoreCase(exportFileFormat)) {
				inputDesc = new String[] { "Excel 97 - Excel 2003 Workbook (*.xls)" };
				inputExt = new String[] { "xls" };
				defaultExtension = "xls";
			} else {
				inputDesc = new String[] { "Excel Workbook (*.xlsx)", "Excel 97 - Excel 2003 Workbook (*.xls)" };
				inputExt = new String[] { "xlsx", "xls" };
				defaultExtension = null;
			}

			String exportFileToUse;
			if (choseFileName) {
				// Returns null when the user cancels or the chosen file is locked, which skips
				// both the export and the opening below.
				exportFileToUse = ExportFileChooser.openSaveDialog(exportFile.getPath(), inputExt, inputDesc, defaultExtension, true);
			} else {
				exportFileToUse = exportFile.getPath();
			}
			if (exportFileToUse != null) {
				String foundFormat = null;
				for (int i = 0; i < inputExt.length && foundFormat == null; i++) {
					// The match ignores case, so "Data.XLS" is kept as xls.
					if (exportFileToUse.toLowerCase().endsWith("." + inputExt[i])) {
						foundFormat = inputExt[i];
					}
				}
				// Without a supported extension, the first offered one is appended: with both
				// filters, "out" or "out." becomes "out.xlsx".
				if (foundFormat == null) {
					foundFormat = inputExt[0];
					if (exportFileToUse.endsWith(".")) {
						exportFileToUse += foundFormat;
					} else {
						exportFileToUse += "." + foundFormat;
					}
				}

				String exporterToUse;
				if ("xlsx".equalsIgnoreCase(foundFormat)) {
					exporterToUse = excel2007ExporterClassName;
				} else {
					exporterToUse = excelExporterClassName;
				}

				// The class needs a public no-argument constructor and must implement Exporter;
				// any failure lands in the outer catch and is only printed.
				Exporter exporter = (Exporter) Class.forName(exporterToUse).newInstance();
				exporter.setOutputFile(exportFileToUse);
				exporter.setDataProvider(dataProvider);

				class ExportMonitorDialog extends JDialog implements ExportMonitor {
					private static final long serialVersionUID = 1L;
					JLabel label;
					JProgressBar progress;

					ExportMonitorDialog(JDialog parentWindow, String fileName) {
						super(parentWindow, "Export", true);
						init(parentWindow, fileName);
					}

					ExportMonitorDialog(JFrame parentWindow, String fileName) {
						super(parentWindow, "Export", true);
						init(parentWindow, fileName);
					}

					void init(Window parentWindow, String fileName) {
						// The user cannot close the dialog; only done or error disposes it.
						setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
						getContentPane().setLayout(new BorderLayout());
						label = new JLabel("Export " + objectTitle + " content to '" + fileName + "'.");
						getContentPane().add(label, BorderLayout.NORTH);
						// A horizontal bar from 0 to 10, matching the scale of 10 passed to
						// setMonitor below.
						progress = new JProgressBar(0, 0, 10);
						progress.setPreferredSize(new Dimension(300, 25));
						progress.setStringPainted(true);
						getContentPane().add(progress, BorderLayout.CENTER);
						pack();
						setLocationRelativeTo(parentWindow);
					}

					@Override
					public void worked(int worked) {
						progress.setValue(worked);
					}

					void error(String msg) {
						label.setText(msg);
						pack();
						disposeDelayed();
					}

					/**
					 * Keeps the final message visible for half a second on the calling thread,
					 * then closes, which releases the blocked setVisible call.
					 */
					void disposeDelayed() {
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
						}
						dispose();
					}

					@Override
					public void done() {
						label.setText("Export completed.");
						disposeDelayed();
					}
				}
				ExportMonitorDialog monitor = null;
				// Uses the nearest JFrame or JDialog ancestor as owner. If there is none, the
				// dialog has no owner.
				Container parent = exportAnchor.getParent();
				while (parent != null && monitor == null) {
					if (parent instanceof JFrame) {
						monitor = new ExportMonitorDialog((JFrame) parent, exportFileToUse);
					} else if (parent instanceof JDialog) {
						monitor = new ExportMonitorDialog((JDialog) parent, exportFileToUse);
					}
					parent = parent.getParent();
				}
				if (monitor == null) {
					monitor = new ExportMonitorDialog((JFrame) null, exportFileToUse);
				}
				monitor.setIconImage(frameIconImage);
				exporter.setMonitor(monitor, 10);
				final ExportMonitorDialog finalMonitor = monitor;
				// The export runs off the calling thread so the modal setVisible below can block
				// while progress updates arrive.
				new Thread() {
					public void run() {
						try {
							exporter.export();
						} catch (Exception e) {
							e.printStackTrace();
							if (finalMonitor != null) {
								finalMonitor.error(e.toString());
							}
						}
					}
				}.start();
				// Blocks until done or error disposes the dialog.
				monitor.setVisible(true);
			}
			// Reached only after the modal dialog has closed.
			if (openResultAfter && exportFileToUse != null) {
				Desktop.getDesktop().open(new File(exportFileToUse));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
