package com.veltera.gui.export;

/**
 * Must be implemented by a data provider to be used by Exporter.
 * An Exporter may support only particular objects:
 * <ul>
 * <li>ListBoxDataProvider</li>
 * <li>GridDataProvider</li>
 * </ul>
 */
public interface ExportDataProvider {
}
