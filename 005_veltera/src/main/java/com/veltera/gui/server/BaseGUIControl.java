package com.veltera.gui.server;

/**
 * Empty placeholder type with no members.
 */
public class BaseGUIControl {
}
