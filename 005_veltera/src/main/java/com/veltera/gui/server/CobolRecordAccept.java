package com.veltera.gui.server;

import com.veltera.gui.Constants;

public class CobolRecordAccept implements Constants {

	/**
	 * Both constructors ignore every argument and keep no state.
	 */
	public CobolRecordAccept(int formId, int fkeyStyle, int acceptStyle,
	        DisplayWindow comp, boolean firstOperation, boolean oldAcceptDb) {
		
	}

	public CobolRecordAccept(int formId, int fkeyStyle, int acceptStyle,
	        DisplayWindow comp, short accurateWaitTime, int inc,
	        boolean firstOperation, boolean oldAcceptDb) {
		
	}

}
