/*
 * Runs an Excel export from start to finish. It picks the output path either directly or through
 * an ExportFileChooser limited to the allowed extensions, and adds an extension when the chosen
 * name has none. It then creates the exporter class that matches that extension by reflection and
 * runs its export on a new thread. Meanwhile a modal progress dialog, which serves as the
 * exporter's monitor, holds the caller until the dialog is disposed. Afterwards the file may be
 * opened with the desktop application, and any exception on the calling thread is printed and
 * swallowed.
 */
package com.veltera.gui.export;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Export helper.
 */
public class ExportUtilities {

 /**
  * Export an excel file.
  * @param showDialog true to show the export dialog
  * @param component the component to be exported
  * @param fileName the file
  * @param fileType "xlsx", "xls" or other to allow both formats
  * @param defaultName the default filename used when fileName is empty
  * @param xlsExporterClass the excel exporter class
  * @param xlsxExporterClass the excel 2007 exporter class
  * @param controlType the control type shown in the progress dialog
  * @param provider provider of data to export
  * @param openFile open the exported file with the desktop application if true
  */
 	public static void exportExcel(boolean showDialog, Component component, String fileName, String fileType, String defaultName, String xlsExporterClass, String xlsxExporterClass, String controlType, ExportDataProvider provider, boolean openFile) {
		try {
			File file = null;
			// With no file name, the default name gets ".xlsx" only when fileType is "xlsx"; "xls"
			// and any other type fall back to ".xls".
			if (fileName != null && fileName.length() > 0) {
				file = new File(fileName);
			} else {
			    if ("xlsx".equalsIgnoreCase(fileType)) {
			        file = new File(defaultName + ".xlsx");
			    } else {
			        file = new File(defaultName + ".xls");
			    }
			}
			// A bare name such as "report.xls" has no parent, so the chooser starts in the current
			// directory.
			File dir = file.getParentFile();
			if (dir == null) {
				dir = new File(".");
			}
			ExportFileChooser chooser = null;
			String[] descriptions = null;
			String[] extensions = null;
			// Extensions and descriptions are parallel arrays; for a type other than xlsx or xls
			// both are offered with xlsx first, which also makes xlsx the fallback extension
			// below.
			if ("xlsx".equalsIgnoreCase(fileType)) {
			    descriptions = new String[]{"Excel Workbook (*.xlsx)"};
	            extensions = new String[]{"xlsx"};
			} else if ("xls".equalsIgnoreCase(fileType)) {
			    descriptions = new String[]{"Excel 97 - Excel 2003 Workbook (*.xls)"};
                extensions = new String[]{"xls"};
			} else {
			    descriptions = new String[]{"Excel Workbook (*.xlsx)", "Excel 97 - Excel 2003 Workbook (*.xls)"};
                extensions = new String[]{"xlsx", "xls"};
			}
			if (showDialog) {
				chooser = new ExportFileChooser(component, dir, file, extensions, descriptions, true, true);
			}
			String outputFile = null;
			if (!showDialog) {
			    outputFile = file.getPath();
			} else {
				// Cancelling the dialog leaves outputFile null, which skips both the export and
				// the open step.
				if (chooser.showSaveDialog(component) == JFileChooser.APPROVE_OPTION) {
					outputFile = chooser.getSelectedFile().getAbsolutePath();			
				}
			}
			if (outputFile != null) {
			    String exportType = null;
			    // The match is case-insensitive and stops at the first hit, so "Data.XLSX" gives
			    // "xlsx"; "report.csv" matches nothing and becomes "report.csv.xlsx" when both
			    // types are allowed.
			    for (int i = 0; i < extensions.length && exportType == null; i++) {
			        if (outputFile.toLowerCase().endsWith('.' + extensions[i])) {
			            exportType = extensions[i];
			        }
			    }
			    if (exportType == null) {
			        exportType = extensions[0];
			        // A trailing dot is reused, so "report." becomes "report.xlsx" rather than
			        // "report..xlsx".
			        if (outputFile.endsWith(".")) {
	                    outputFile = outputFile + exportType;
			        } else {
			            outputFile = outputFile + "." + exportType;
			        }
			    }
			    String exporterClass = null;
			    // Any export type other than xlsx selects the xls exporter class.
			    if ("xlsx".equalsIgnoreCase(exportType)) {
			        exporterClass = xlsxExporterClass;
			    } else {
			        exporterClass = xlsExporterClass;
			    }
				// The class must have a public no-argument constructor and implement Exporter; a
				// failure here goes to the outer catch and nothing is exported.
				Exporter exporter = (Exporter)Class.forName(exporterClass).newInstance();
				exporter.setOutputFile(outputFile);
				exporter.setDataProvider(provider);				
				class ProgressDialog extends JDialog implements ExportMonitor {
					private static final long serialVersionUID = 1L;
					JProgressBar progress;
					JLabel label;
					ProgressDialog(JDialog owner, String outputFile) {
						super(owner, "Export", true);
						init(owner, outputFile);
					}
					ProgressDialog(JFrame owner, String outputFile) {
						super(owner, "Export", true);
						init(owner, outputFile);
					}
					void init(Window owner, String outputFile) {
						setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
						getContentPane().setLayout(new BorderLayout());
						label = new JLabel("Export " + controlType + " content to '" + outputFile + "'.");
						getContentPane().add(label, BorderLayout.NORTH);
						// Horizontal bar (orientation 0) with range 0 to 10; worked() writes its
						// argument straight into this range.
						progress = new JProgressBar(0, 0, 10);
						progress.setPreferredSize(new Dimension(300, 25));
						progress.setStringPainted(true);
						getContentPane().add(progress, BorderLayout.CENTER);
						pack();
						setLocationRelativeTo(owner);
					}
					public void worked(int percentage) {
						progress.setValue(percentage);
					}
					void error(String error) {
						label.setText(error);
						pack();
						disposeDelayed();
					}
					/**
					 * Sleeps 500 ms on the calling thread so the final message stays visible;
					 * dispose then releases the blocked modal setVisible call.
					 */
					void disposeDelayed() {
						try {
							Thread.sleep(500);
						} catch (InterruptedException e1) {}
						dispose();
					}
					public void done() { 
						label.setText("Export completed.");
						disposeDelayed();
					}
				}
				ProgressDialog pd = null;
				Container parent = component.getParent();
				// The dialog is owned by the nearest JFrame or JDialog ancestor; if there is none,
				// the dialog has no owner.
				while (parent != null && pd == null) {
					if (parent instanceof JFrame) {
						pd = new ProgressDialog((JFrame)parent, outputFile);
					} else if (parent instanceof JDialog) {
						pd = new ProgressDialog((JDialog)parent, outputFile);
					}
					parent = parent.getParent();	
				}
				if (pd == null) {
					pd = new ProgressDialog((JFrame)null, outputFile);
				}
				// The dialog is the exporter's monitor, and 10 is passed as the update frequency.
				exporter.setMonitor(pd, 10);
				final ProgressDialog finalPd = pd;
				// Export runs off the calling thread because pd.setVisible(true) below blocks
				// until the dialog is disposed; on failure the exception text replaces the label
				// and the dialog closes after the delay.
				new Thread() {
					public void run() {
						try {
							exporter.export();
						} catch (final Exception e) {
						    e.printStackTrace();
							if (finalPd != null) {
								finalPd.error(e.toString());
							}
						}
					}
				}.start();				
				pd.setVisible(true);
			}
			// Reached after the modal dialog returns, including after an export error, since
			// exceptions inside the thread never reach the outer catch.
			if (openFile && outputFile != null) {
			    Desktop.getDesktop().open(new File(outputFile));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
