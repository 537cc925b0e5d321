/*
 * Loads an image for a COBOL program. Code 3 finds the named file as a resource of the calling
 * program's class, wraps it in a FileImage, registers it and returns a handle. Any other code is
 * forwarded to "w$bitmap". The result sits in an 8-byte binary RETURN-CODE field built per
 * instance. It holds the handle on success, -3 when the image has no content, -1 when the file is
 * not found and 0 for bad arguments.
 */
package com.veltera.lib;

import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.Factory;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;

import java.net.URL;

public class W$LOADIMAGE implements GuiDef, VelteraCall, RuntimeErrorsNumbers {
	// SUBMIT_CALL "w$bitmap" USING W$BITMAP-LOAD
	//                              [name-of-file-to-load]
	//                              [bitmap-handle]
	// RETURNING return-code
	// OPTIONS return-code 
	byte[] resultBytes;
	/**
	 * Each call overwrites this same variable and returns it, so a caller holding an earlier
	 * result sees it change.
	 */
	NumericVar RESULT;

	{
		resultBytes = Factory.getMem(8);
		RESULT = Factory.getVarBinary(resultBytes, 0, 8, false, null, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	}

	public Object call(Object[] args) {
		CobolVar[] newArgs = new CobolVar[args.length];
		for (int i =0; i < args.length; i++) {
			newArgs[i] = (CobolVar) args[i];
		}
		return call(newArgs);
	}
	private CobolVar call(CobolVar[] args) {
		if (args == null || args.length <= 0 || !(args[0] instanceof NumericVar)) {
			RESULT.set(CobolNum.noo(0L, 0), false, false);
			return RESULT;
		}
		switch (((NumericVar) args[0]).integer()) {
		case 3:
			if (args.length == 3 || args.length == 2) {
				String name = args[1].toString().trim();
				// The caller is taken from the runtime call stack, and without it no resource
				// lookup is possible.
				Object theCaller = Factory.peekCall(2);
				if (theCaller == null) {
					throw new VelteraRuntimeException(3, "Invalid call stack (build < 297?)");
				}
				// the image is looked up as a resource of the calling program
				Class callClass = theCaller.getClass();
				URL url = callClass.getResource(name);
				ObjectVar bitMapHandle;
				// With three arguments the handle is also written into the caller's third
				// argument. With two it goes to a scratch 4-byte area, so only the result carries
				// it.
				if (args.length == 3) {
					bitMapHandle = Factory.getVarObject(args[2], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
				} else {
					bitMapHandle = Factory.getVarObject(new byte[4], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
				}
				try {
					FileImage img = new FileImage(url);
					if (img.getImage() == null) {
						RESULT.set(CobolNum.noo(-3L, 0), false, false);
					} else {
						// The image is registered with VelteraSystem before its handle is stored,
						// then moveTo copies the handle into RESULT.
						VelteraSystem.set(FileImage.class, img);
						bitMapHandle.setId(img);
						bitMapHandle.moveTo(RESULT);
					}
				} catch (BitmapNotFoundException e) {
					RESULT.set(CobolNum.noo(-1L, 0), false, false);
				}
			} else {
				RESULT.set(CobolNum.noo(0L, 0), false, false);
			}
			break;
		default:
			// Other codes return the delegate's result directly and leave RESULT untouched.
			return (CobolVar) Factory.call("w$bitmap", null, args);
		}
		return RESULT;
	}
	public void perform(int n1, int n2) {
	}

	/*
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
	}

}
