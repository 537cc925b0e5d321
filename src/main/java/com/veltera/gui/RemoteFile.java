package com.veltera.gui;

/**
 * Marker interface for remote files and screens.
 */
public interface RemoteFile {
}
