package com.veltera.gui.client.swing;

import java.awt.BorderLayout;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * The main panel of an MDI window (type 9): a desktop that holds the window's MDI children
 * (type 10, internal frames), with the status bar south of it. When the selected child changes,
 * the panel fires the property "selectedFrame" with the child that lost the selection as old
 * value and the one that gained it as new value (either may be null), so that each child can
 * tell its focus listeners.
 */
public class MDIPanel extends MainPanel {
	private static final long serialVersionUID = 1L;
	private final JDesktopPane desktop = new JDesktopPane();
	private JInternalFrame selected;
	/**
	 * A frame that gains the selection always becomes the selected one. A frame that loses it
	 * clears the selection only while it is still the current one, so a late deselect from an
	 * older frame does not wipe out the newer selection.
	 */
	private final PropertyChangeListener selectionListener = e -> {
		JInternalFrame f = (JInternalFrame) e.getSource();
		if (Boolean.TRUE.equals(e.getNewValue())) {
			setSelected(f);
		} else if (selected == f) {
			setSelected(null);
		}
	};

	public MDIPanel(RemoteDisplayWindow ddw) {
		super(ddw, true);
		setLayout(new BorderLayout());
		add(desktop, BorderLayout.CENTER);
		desktop.addContainerListener(new ContainerAdapter() {
			public void componentAdded(ContainerEvent e) {
				if (e.getChild() instanceof JInternalFrame) {
					// The listener is attached to each frame as it is added and taken off again on
					// removal, so a removed frame stops reporting to this panel.
					e.getChild().addPropertyChangeListener(JInternalFrame.IS_SELECTED_PROPERTY, selectionListener);
				}
			}

			public void componentRemoved(ContainerEvent e) {
				if (e.getChild() instanceof JInternalFrame) {
					e.getChild().removePropertyChangeListener(JInternalFrame.IS_SELECTED_PROPERTY, selectionListener);
					// Closing or removing the selected frame fires "selectedFrame" with null as
					// the new value.
					if (e.getChild() == selected) {
						setSelected(null);
					}
				}
			}
		});
	}

	private void setSelected(JInternalFrame f) {
		JInternalFrame old = selected;
		selected = f;
		// Nothing is fired when the selection does not change, including null to null.
		if (old != f) {
			firePropertyChange("selectedFrame", old, f);
		}
	}

	public JDesktopPane getDesktopPane() {
		return desktop;
	}
}
