package com.veltera.gui;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/**
 * The monitors of the machine the client runs on, numbered from 1 in the order the graphics
 * environment lists its screen devices (the numbering W$CENTER_WINDOW and the window's screen
 * index use).
 */
public class ScreenInfo {
	private final GraphicsDevice[] devices;

	public ScreenInfo() {
		// A headless environment gets no devices, so every index gives null instead of
		// getScreenDevices throwing HeadlessException.
		devices = GraphicsEnvironment.isHeadless() ? new GraphicsDevice[0]
				: GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
	}

	/**
	 * The bounds, in desktop coordinates, of monitor screenindex (1..N), or null when there is no
	 * such monitor.
	 */
	public Rectangle getPhysicalMonitorBounds(int screenindex) {
		if (screenindex < 1 || screenindex > devices.length) {
			return null;
		}
		// Monitor 1 is device 0.
		return devices[screenindex - 1].getDefaultConfiguration().getBounds();
	}
}
