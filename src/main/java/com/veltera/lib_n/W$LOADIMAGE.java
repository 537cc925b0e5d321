/*
 * Loads an image resource for function 3 and registers it as a handle. Every other function code
 * is forwarded to w$bitmap. The result is a shared RETURN-CODE field. On success it holds the
 * handle. On failure it holds a negative code, and it holds 0 for bad arguments.
 */
package com.veltera.lib_n;

import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts_n.Factory;
import com.veltera.types.CobolNum;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;

import java.net.URL;

public class W$LOADIMAGE implements GuiDef, VelteraCall, RuntimeErrorsNumbers {
	/**
	 * The return value is this one 8-byte, 18-digit binary field, reused by every call on the
	 * instance, so callers see it overwritten by the next call.
	 */
	Memory returnCodeMemory=Factory.getNotOptmzdMem(8);
	NumericVar returnCode =Factory.getVarBinary(
			returnCodeMemory,0,8,false,null,
			null,null,"RETURN-CODE",
			false,18,0,true,false,false
	    );
	
	@Override
	public Object call(final Object args[]) {
		CobolVar cobolVars[]=null;
		if(args!=null) {
			cobolVars=new CobolVar[args.length];
			for(int i=0; i<args.length; i++) {
				cobolVars[i]=(CobolVar)args[i];
			}
		}
		return call(cobolVars);
	}
	/**
	 * Loads a bitmap resource (function 3) and returns its handle;
	 * any other function is passed on to w$bitmap.
	 * @param cobolVars first arg = function, 2nd arg = image path, optional 3rd arg is an output var to store the handle
	 * @return the handle on success, otherwise an error code
	 */
	private CobolVar call(CobolVar cobolVars []) {
        if ((cobolVars != null) && (cobolVars.length > 0) &&
			(cobolVars[0] instanceof NumericVar)) {
            switch (((NumericVar)cobolVars[0]).integer()) {
            case 3:
	            if(cobolVars.length==3 || cobolVars.length==2) {
	            	String filePath=cobolVars[1].toString().trim();
	            	// The frame two levels up supplies the class whose resources are searched;
	            	// without it the path cannot be resolved, so the call fails with error 3.
	            	Object call=Factory.peekCall(2);
	            	if(call==null) {
	            		throw new VelteraRuntimeException(3,
	            				"Invalid call stack (build < 297?)");
	            	}
	            	// A relative path resolves against that class's package; a path with a leading
	            	// slash resolves from the classpath root.
	            	URL url=call.getClass().getResource(filePath);
	            	ObjectVar retHandle;
	            	// With three arguments the handle is written into the caller's third variable;
	            	// with two it goes into fresh private memory and only the return code carries
	            	// it out.
	            	if(cobolVars.length==3) {
		            	retHandle =Factory.getVarObject(
		            		cobolVars[2], 0,4,
		            		false,null,
		            		null,null,"BITMAP_HANDLE",
		            		false,0,0,false,false,false
		            		);
	            	} else {
		            	retHandle =Factory.getVarObject(
		            		Factory.getNotOptmzdMem(4),
		            		0,4,false,null,
		            		null,null,"BITMAP_HANDLE",
		            		false,0,0,false,false,false
		            		);
	            	}
	            	try {
						FileImage fi=new FileImage(url);
						// A resource that is found but yields no image returns -3, while a missing
						// bitmap returns -1.
						if(fi.getImage()==null) {
							returnCode.set(CobolNum.noo(-3L,0),false,false);
						} else {
							// The image is registered with the runtime system before its handle is
							// stored and copied into the return code.
							VelteraSystem.set(FileImage.class, fi);
							
							retHandle.setId(fi);
							retHandle.moveTo(returnCode);
						}
					} catch (BitmapNotFoundException e) {
						returnCode.set(CobolNum.noo(-1L,0),false,false);
					}
	            	
	            } else {
	            	// Function 3 with an argument count other than 2 or 3 returns 0.
	            	returnCode.set(CobolNum.noo(0L,0),false,false);
	            }
                break;
             default:
            	 // The result of w$bitmap is returned directly, bypassing returnCode.
            	 return (CobolVar )Factory.call("w$bitmap", null, cobolVars);
            }
        } else {
            returnCode.set(CobolNum.noo(0L,0),false,false);
        }
		return returnCode;
	}
	@Override
    public void finalize() {
	}
	@Override
    public void perform(int argc, int stop_arg) {
	}

}
