package com.veltera.rts;

/**
 * Marks the library routines that work on the program's screens and images (W$BITMAP,
 * W$LOADIMAGE): they run where the GUI runs and take their handles from UserHandles.
 */
public interface GuiDef {
}
