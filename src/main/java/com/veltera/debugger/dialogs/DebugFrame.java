/*
 * Frame counterpart of the dialog base: the close button or an Escape press disposes the frame and
 * removes its key hook from the KeyboardFocusManager.
 */
package com.veltera.debugger.dialogs;

import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class DebugFrame extends JFrame
{

	private static final long serialVersionUID = 123;

	public DebugFrame(String title)
	{
		super(title);
		
		addKeyEventPostProcessor();      

    // listen for window events
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
      	closeFrame();
      }
    });
	}
	
	public void closeFrame()
	{
		dispose();
        
		// Unregistering stops the focus manager from calling this disposed frame on later key
		// presses.
		removeKeyEventPostProcessor();
	}
	
	protected KeyEventPostProcessor keyEventPostProcessor = e -> {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
        	closeFrame();
        }
        // Returning false lets the Escape event still reach other post-processors.
        return false;
	};

	protected boolean keyEventPostProcessorAdded;

	protected void addKeyEventPostProcessor() {
	  KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(keyEventPostProcessor);
	  keyEventPostProcessorAdded = true;
	}

	protected void removeKeyEventPostProcessor() {
	  KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(keyEventPostProcessor);
	  keyEventPostProcessorAdded = false;
	}

}
