/*
 * Chooses the mouse cursor a component shows. get turns a text setting into ARROW or HAND, and
 * updateCursor sets the matching cursor on a given component, depending on whether that component
 * has an action.
 */
package com.veltera.gui.client.swing;

import java.awt.Component;
import java.awt.Cursor;

public enum MouseShapeOnButtons {
    ARROW, HAND;

    public static MouseShapeOnButtons get(String value) {
        if (value != null) {
            try {
                return MouseShapeOnButtons.valueOf(value.toUpperCase());
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        // Null or unmatched text, such as "foo", falls back to HAND. The text is upper-cased
        // before lookup, so "arrow" yields ARROW.
        return HAND;
    }

    public void updateCursor(Component component, boolean hasAction) {
        int cursorType = Cursor.DEFAULT_CURSOR;
        // Without an action the default cursor is set, whichever constant this is.
        if (hasAction) {
            switch (this) {
            case ARROW:
                cursorType = Cursor.DEFAULT_CURSOR;
                break;
            default:
                cursorType = Cursor.HAND_CURSOR;
            }
        }
        component.setCursor(Cursor.getPredefinedCursor(cursorType));
    }
}
